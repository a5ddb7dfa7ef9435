package unnamed

/** The identity edit screen as its fragment implements it: the view that its presenter drives. */
typealias IdentityEditContractView = IdentityEditView
