package app.core;

/** An extension registered in ExtensionRegistry2. */
public final class ExtensionInfo<ContainingType, Type> {
}
