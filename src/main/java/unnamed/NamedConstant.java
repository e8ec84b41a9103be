/*
 * Base for objects identified by a name. Each instance registers itself by name in a registry kept
 * per concrete class, and instances compare by identity.
 */
package unnamed;

import java.util.Hashtable;

public abstract class NamedConstant {
	private String name;

	protected NamedConstant(String name) {
		if (name == null) throw new NullPointerException();
		this.name = name;

		// register this instance by name, per concrete class
		final Class key = getClass();
		Hashtable byName = (Hashtable) registry.get(key);
		if (byName == null) {
			byName = new Hashtable();
			registry.put(key, byName);
		}
		// A second instance with the same name in the same concrete class replaces the first in
		// its table.
		byName.put(name, this);
	}

	private static final Hashtable registry = new Hashtable();

	/**
	 * Identity comparison, so two instances with equal names are still unequal.
	 */
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		else
			return false;
	}

	public final int hashCode() {
		return super.hashCode();
	}

	public String toString() {
		return name;
	}
}
