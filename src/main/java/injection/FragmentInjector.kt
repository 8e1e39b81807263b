package injection

/** The screens' member injection under the meeting screen's name (one object, BusinessMatchingFragmentComponent). */
typealias FragmentInjector = BusinessMatchingFragmentComponent
