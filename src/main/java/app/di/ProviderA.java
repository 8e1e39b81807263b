/*
 * Maps an integer index, fixed at construction, to a newly built object that receives the stored
 * component. get() switches on the index: indices 0 through 28 each build one of four
 * binding-provider types, passing a per-case number and 0. Any other index yields a
 * ComponentScopedObject. Because the raw Provider type is implemented, get() returns Object and
 * callers must cast the result.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderA implements Provider {
  /**
   * Chooses the branch in get(); any value outside 0 to 28, including a negative one, reaches the
   * default branch.
   */
  public final int index;
  /**
   * Handed unchanged to every object get() builds; the constructor does not check it for null.
   */
  public final AppComponent component;

  /**
   * The parameters come in the order component, index, which is the reverse of the assignment
   * order below.
   */
  public ProviderA(AppComponent component, int index) {
    this.index = index;
    this.component = component;
  }

  /**
   * Creates the binding selected by this provider's index.
   */
  @Override
  public final Object get() {
    // Nothing is cached, so each call constructs a new object. For example, index 14 returns new
    // FirstBindingProvider(component, 2, 0), and a second call returns a distinct instance.
    switch (index) {
      case 0:
      return new ThirdBindingProvider(component, 23, 0);

      case 1:
      return new FourthBindingProvider(component, 15, 0);

      case 2:
      return new SecondBindingProvider(component, 15, 0);

      case 3:
      return new ThirdBindingProvider(component, 6, 0);

      case 4:
      return new SecondBindingProvider(component, 16, 0);

      case 5:
      return new SecondBindingProvider(component, 0, 0);

      case 6:
      return new FourthBindingProvider(component, 7, 0);

      case 7:
      return new FourthBindingProvider(component, 26, 0);

      case 8:
      return new ThirdBindingProvider(component, 16, 0);

      case 9:
      return new FourthBindingProvider(component, 18, 0);

      case 10:
      return new ThirdBindingProvider(component, 2, 0);

      case 11:
      return new FourthBindingProvider(component, 19, 0);

      case 12:
      return new FourthBindingProvider(component, 23, 0);

      case 13:
      return new ThirdBindingProvider(component, 21, 0);

      case 14:
      return new FirstBindingProvider(component, 2, 0);

      case 15:
      return new FourthBindingProvider(component, 12, 0);

      case 16:
      return new FirstBindingProvider(component, 17, 0);

      case 17:
      return new FirstBindingProvider(component, 24, 0);

      case 18:
      return new SecondBindingProvider(component, 19, 0);

      case 19:
      return new SecondBindingProvider(component, 12, 0);

      case 20:
      return new ThirdBindingProvider(component, 3, 0);

      case 21:
      return new ThirdBindingProvider(component, 25, 0);

      case 22:
      return new SecondBindingProvider(component, 24, 0);

      case 23:
      return new SecondBindingProvider(component, 5, 0);

      case 24:
      return new SecondBindingProvider(component, 17, 0);

      case 25:
      return new SecondBindingProvider(component, 4, 0);

      case 26:
      return new ThirdBindingProvider(component, 11, 0);

      case 27:
      return new ThirdBindingProvider(component, 10, 0);

      case 28:
      return new SecondBindingProvider(component, 3, 0);

      // Unlike the numbered cases, this branch builds a ComponentScopedObject from the component
      // alone, with no numeric arguments.
      default:
      return new ComponentScopedObject(component);
    }
  }
}
