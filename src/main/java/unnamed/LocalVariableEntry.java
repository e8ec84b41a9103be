/*
 * One row of a local variable table: five public final shorts, in the order
 * LocalVariableTableAttribute reads and writes them.
 */
package unnamed;

public final class LocalVariableEntry {
	public final short startPc;
	/**
	 * The number of code bytes, counted from startPc, over which the variable's slot holds it, as
	 * in the class-file layout.
	 */
	public final short length;
	public final short nameIndex;
	public final short descriptorIndex;
	public final short index;

	public LocalVariableEntry
			(short startPc, short length, short nameIndex,
			 short descriptorIndex, short index) {
		this.startPc = startPc;
		this.length = length;
		this.nameIndex = nameIndex;
		this.descriptorIndex = descriptorIndex;
		this.index = index;
	}
}
