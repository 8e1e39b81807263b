package listcallbacks

/** A screen that hosts a list whose rows call back into it (the moderator screen for its rows). */
interface ListItemCallbacks
