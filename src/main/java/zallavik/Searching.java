/*
 * A data-free ZallaVikUiState value, used through its single shared INSTANCE.
 */
package zallavik;

public final class Searching extends ZallaVikUiState {

    public static final Searching INSTANCE = new Searching();
}
