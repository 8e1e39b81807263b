/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.di;

public abstract class AbstractFactoryBase
{

}
