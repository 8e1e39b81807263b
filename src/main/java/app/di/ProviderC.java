/*
 * Maps an integer index, fixed at construction, to a newly built object that receives the stored
 * component. get() switches on the index: indices 0 through 28 each build one of four
 * binding-provider types, passing a per-case number and 0. Any other index falls back to
 * FirstBindingProvider(component, 25, 0). Because the raw Provider type is implemented, get()
 * returns Object and the caller must cast.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderC implements Provider {
  /**
   * Chooses the branch in get(); any value other than 0 to 28 silently selects the default branch.
   */
  public final int index;
  /**
   * Forwarded unchanged into each object get() constructs; no null check is made.
   */
  public final AppComponent component;

  /**
   * The arguments come in the order component, index, opposite to the assignment order below.
   */
  public ProviderC(AppComponent component, int index) {
    this.index = index;
    this.component = component;
  }

  /**
   * Creates the binding selected by this provider's index.
   */
  @Override
  public final Object get() {
    // There is no caching, so repeated calls build separate instances. For example, index 13
    // produces new FirstBindingProvider(component, 14, 0).
    switch (index) {
      case 0:
      return new SecondBindingProvider(component, 1, 0);

      case 1:
      return new FourthBindingProvider(component, 20, 0);

      case 2:
      return new SecondBindingProvider(component, 7, 0);

      case 3:
      return new ThirdBindingProvider(component, 14, 0);

      case 4:
      return new ThirdBindingProvider(component, 13, 0);

      case 5:
      return new SecondBindingProvider(component, 2, 0);

      case 6:
      return new ThirdBindingProvider(component, 24, 0);

      case 7:
      return new ThirdBindingProvider(component, 28, 0);

      case 8:
      return new ThirdBindingProvider(component, 27, 0);

      case 9:
      return new ThirdBindingProvider(component, 26, 0);

      case 10:
      return new SecondBindingProvider(component, 11, 0);

      case 11:
      return new SecondBindingProvider(component, 9, 0);

      case 12:
      return new FourthBindingProvider(component, 24, 0);

      case 13:
      return new FirstBindingProvider(component, 14, 0);

      case 14:
      return new FourthBindingProvider(component, 25, 0);

      case 15:
      return new ThirdBindingProvider(component, 15, 0);

      case 16:
      return new ThirdBindingProvider(component, 17, 0);

      case 17:
      return new FirstBindingProvider(component, 8, 0);

      case 18:
      return new FirstBindingProvider(component, 7, 0);

      case 19:
      return new FirstBindingProvider(component, 9, 0);

      case 20:
      return new FirstBindingProvider(component, 10, 0);

      case 21:
      return new FourthBindingProvider(component, 6, 0);

      case 22:
      return new FirstBindingProvider(component, 22, 0);

      case 23:
      return new FourthBindingProvider(component, 17, 0);

      case 24:
      return new ThirdBindingProvider(component, 12, 0);

      case 25:
      return new SecondBindingProvider(component, 21, 0);

      case 26:
      return new SecondBindingProvider(component, 23, 0);

      case 27:
      return new SecondBindingProvider(component, 22, 0);

      case 28:
      return new FirstBindingProvider(component, 20, 0);

      // Out-of-range indices such as 29 or -5 land here and get a FirstBindingProvider like cases
      // 13, 17 through 20, 22 and 28, so no error signals a bad index.
      default:
      return new FirstBindingProvider(component, 25, 0);
    }
  }
}
