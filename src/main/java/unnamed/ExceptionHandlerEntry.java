/*
 * One row of a code attribute's exception table: four shorts kept in class-file order.
 * CodeAttribute reads them back through the static accessors when it writes.
 */
package unnamed;

final class ExceptionHandlerEntry {
	private final short startPc;
	private final short endPc;
	private final short handlerPc;
	/**
	 * In the class-file format a zero here means the handler catches any exception type.
	 */
	private final short catchType;

	public ExceptionHandlerEntry
			(short startPc, short endPc,
			 short handlerPc, short catchType) {
		this.startPc = startPc;
		this.endPc = endPc;
		this.handlerPc = handlerPc;
		this.catchType = catchType;
	}

	static short getStartPc(ExceptionHandlerEntry entry) {
		return entry.startPc;
	}

	static short getEndPc(ExceptionHandlerEntry entry) {
		return entry.endPc;
	}

	static short getHandlerPc(ExceptionHandlerEntry entry) {
		return entry.handlerPc;
	}

	static short getCatchType(ExceptionHandlerEntry entry) {
		return entry.catchType;
	}
}
