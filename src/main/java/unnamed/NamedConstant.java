package unnamed;

import java.util.Hashtable;

public abstract class NamedConstant {
	private String name;

	protected NamedConstant(String name) {
		if (name == null) throw new NullPointerException();
		this.name = name;

		// register this instance by name, per concrete class
		final Class key = getClass();
		Hashtable left0, left;
		if ((left = (Hashtable) registry.get(key)) != null)
			left0 = left;
		else {
			left0 = new Hashtable();
			registry.put(key, left0);
		}
		left0.put(name, this);
	}

	private static final Hashtable registry = new Hashtable();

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
