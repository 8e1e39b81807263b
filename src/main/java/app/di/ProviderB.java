/*
 * Maps an integer index, fixed at construction, to a newly built object that receives the stored
 * component. get() switches on the index: indices 0 through 28 each build one of four
 * binding-provider types, passing a per-case number and 0. Any other index falls back to a
 * FirstBindingProvider. The raw Provider type makes get() return Object, so callers cast the
 * result.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderB implements Provider {
  /**
   * Chooses the branch in get(); values outside 0 to 28 do not fail and instead take the default
   * branch.
   */
  public final int index;
  /**
   * Passed as-is to every object get() creates; it is not null-checked here.
   */
  public final AppComponent component;

  /**
   * The arguments come in the order component, index, opposite to the order in which the fields
   * are assigned.
   */
  public ProviderB(AppComponent component, int index) {
    this.index = index;
    this.component = component;
  }

  /**
   * Creates the binding selected by this provider's index.
   */
  @Override
  public final Object get() {
    // A fresh object is built on every call. For example, index 0 yields new
    // FourthBindingProvider(component, 5, 0), while index 29 or -1 yields the default result.
    switch (index) {
      case 0:
      return new FourthBindingProvider(component, 5, 0);

      case 1:
      return new FirstBindingProvider(component, 28, 0);

      case 2:
      return new FirstBindingProvider(component, 27, 0);

      case 3:
      return new FirstBindingProvider(component, 0, 0);

      case 4:
      return new ThirdBindingProvider(component, 7, 0);

      case 5:
      return new ThirdBindingProvider(component, 0, 0);

      case 6:
      return new FourthBindingProvider(component, 22, 0);

      case 7:
      return new ThirdBindingProvider(component, 8, 0);

      case 8:
      return new FourthBindingProvider(component, 16, 0);

      case 9:
      return new FourthBindingProvider(component, 4, 0);

      case 10:
      return new ThirdBindingProvider(component, 29, 0);

      case 11:
      return new SecondBindingProvider(component, 8, 0);

      case 12:
      return new SecondBindingProvider(component, 27, 0);

      case 13:
      return new SecondBindingProvider(component, 6, 0);

      case 14:
      return new SecondBindingProvider(component, 25, 0);

      case 15:
      return new ThirdBindingProvider(component, 9, 0);

      case 16:
      return new FourthBindingProvider(component, 9, 0);

      case 17:
      return new FourthBindingProvider(component, 0, 0);

      case 18:
      return new FourthBindingProvider(component, 8, 0);

      case 19:
      return new FourthBindingProvider(component, 1, 0);

      case 20:
      return new FourthBindingProvider(component, 3, 0);

      case 21:
      return new ThirdBindingProvider(component, 1, 0);

      case 22:
      return new FirstBindingProvider(component, 6, 0);

      case 23:
      return new SecondBindingProvider(component, 13, 0);

      case 24:
      return new SecondBindingProvider(component, 14, 0);

      case 25:
      return new ThirdBindingProvider(component, 18, 0);

      case 26:
      return new FourthBindingProvider(component, 2, 0);

      case 27:
      return new FirstBindingProvider(component, 1, 0);

      case 28:
      return new SecondBindingProvider(component, 28, 0);

      // The fallback returns the same type as cases 1, 2, 3, 22 and 27, so an out-of-range index
      // produces a valid-looking FirstBindingProvider rather than an error.
      default:
      return new FirstBindingProvider(component, 3, 0);
    }
  }
}
