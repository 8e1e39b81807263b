/*
 * Abstract base whose subclasses pass a fixed int type tag.
 */
package agenda.domain;

public abstract class BaseItem {

    public final int type;

    public BaseItem(int type) {
        this.type = type;
    }
}
