/*
 * A data-free ZallaVikUiState value, used through its single shared INSTANCE.
 */
package zallavik;

public final class Idle extends ZallaVikUiState {

    public static final Idle INSTANCE = new Idle();
}
