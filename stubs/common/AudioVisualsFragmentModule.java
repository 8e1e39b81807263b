// Stand-in for AndroidSVG's RenderOptions (androidsvg, not served) under the name the code uses: where on the canvas a document is drawn.
package common;

import modules.AvatarDialogFragmentModule;

public final class AudioVisualsFragmentModule {
    /** The area of the canvas that the document's view box is scaled into; null means the whole canvas. */
    public AvatarDialogFragmentModule viewPort;

    /** The kind the generated code passes (1: plain options). */
    public AudioVisualsFragmentModule(int kind) {
    }
}
