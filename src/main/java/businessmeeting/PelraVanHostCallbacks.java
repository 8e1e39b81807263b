package businessmeeting;

/** My schedule's row actions (ui.myschedule.PelraVanHostCallbacks) under the name its list holds them. */
public interface PelraVanHostCallbacks extends ui.myschedule.PelraVanHostCallbacks {
}
