/*
 * Constant-pool entry that can be turned into a Java value, using the pool when needed.
 */
package unnamed;

public abstract class ResolvableConstant extends ConstantPoolEntry {
	public abstract Object resolve(ClassFile pool);
}
