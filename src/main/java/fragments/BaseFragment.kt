package fragments

/** The screens' base (one class, [base.BaseFragment]) under the name the contacts list imports. */
typealias BaseFragment = base.BaseFragment
