/*
 * Maps an integer index, fixed at construction, to a newly built object that receives the stored
 * component. get() switches on the index: indices 0 through 26 each build one of four
 * binding-provider types, passing a per-case number and 0. Any other index falls back to
 * ThirdBindingProvider(component, 22, 0). The raw Provider type makes get() return Object, so
 * callers must cast.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderD implements Provider {
  /**
   * Chooses the branch in get(); the numbered cases stop at 26, so 27 and above, or any negative
   * value, take the default branch.
   */
  public final int index;
  /**
   * Handed unchanged to each object get() builds; it is not null-checked.
   */
  public final AppComponent component;

  /**
   * The arguments come in the order component, index, the reverse of the assignment order below.
   */
  public ProviderD(AppComponent component, int index) {
    this.index = index;
    this.component = component;
  }

  /**
   * Creates the binding selected by this provider's index.
   */
  @Override
  public final Object get() {
    // Each call builds a new instance. For example, index 4 returns new
    // ThirdBindingProvider(component, 20, 0), and index 27 falls through to the default.
    switch (index) {
      case 0:
      return new FirstBindingProvider(component, 12, 0);

      case 1:
      return new FirstBindingProvider(component, 23, 0);

      case 2:
      return new FirstBindingProvider(component, 21, 0);

      case 3:
      return new SecondBindingProvider(component, 29, 0);

      case 4:
      return new ThirdBindingProvider(component, 20, 0);

      case 5:
      return new FirstBindingProvider(component, 11, 0);

      case 6:
      return new FourthBindingProvider(component, 11, 0);

      case 7:
      return new FourthBindingProvider(component, 13, 0);

      case 8:
      return new FourthBindingProvider(component, 14, 0);

      case 9:
      return new SecondBindingProvider(component, 26, 0);

      case 10:
      return new FirstBindingProvider(component, 16, 0);

      case 11:
      return new FirstBindingProvider(component, 15, 0);

      case 12:
      return new FirstBindingProvider(component, 18, 0);

      case 13:
      return new FirstBindingProvider(component, 19, 0);

      case 14:
      return new FirstBindingProvider(component, 4, 0);

      case 15:
      return new FirstBindingProvider(component, 29, 0);

      case 16:
      return new FirstBindingProvider(component, 26, 0);

      case 17:
      return new FirstBindingProvider(component, 5, 0);

      case 18:
      return new ThirdBindingProvider(component, 5, 0);

      case 19:
      return new SecondBindingProvider(component, 10, 0);

      case 20:
      return new ThirdBindingProvider(component, 4, 0);

      case 21:
      return new FourthBindingProvider(component, 21, 0);

      case 22:
      return new SecondBindingProvider(component, 20, 0);

      case 23:
      return new SecondBindingProvider(component, 18, 0);

      case 24:
      return new FirstBindingProvider(component, 13, 0);

      case 25:
      return new ThirdBindingProvider(component, 19, 0);

      case 26:
      return new FourthBindingProvider(component, 10, 0);

      // This fallback returns the same type as cases 4, 18, 20 and 25, so an unexpected index
      // produces an ordinary-looking object rather than an exception.
      default:
      return new ThirdBindingProvider(component, 22, 0);
    }
  }
}
