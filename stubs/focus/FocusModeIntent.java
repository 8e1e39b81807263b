// Stand-in for the QR reader library's camera focus modes (github.nisrulz qreader, not served) under the name focus.FocusModeIntent.
package focus;

public enum FocusModeIntent {
    CAMERA_FOCUS_EDOF,
    CAMERA_FOCUS_AUTO,
    CAMERA_FOCUS_MACRO,
    CAMERA_FOCUS_FIXED,
    CAMERA_FOCUS_INFINITY,
    CAMERA_FOCUS_CONTINUOUS_VIDEO,
    CAMERA_FOCUS_CONTINUOUS_PICTURE
}
