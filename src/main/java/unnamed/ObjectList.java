/*
 * A growable array of objects that only allows appending. It allocates on the first add and grows
 * in blocks of five.
 */
package unnamed;

public final class ObjectList {
	private Object[] items;
	private int size;
	
	{
		this.size = 0;
	}
	
	public final void add(final Object item) {
		if (this.items == null) {
			this.items = new Object[5];
		}
		// When full, the array grows by 5 slots: the 6th add copies the 5 items into a 10-slot
		// array.
		if (this.size >= this.items.length) {
			final Object[] array = new Object[this.items.length + 5];
			System.arraycopy(this.items, 0, array, 0, this.items.length);
			this.items = array;
		}
		this.items[this.size] = item;
		++this.size;
	}
	
	public final Object get(final int index) {
		// Before the first add, and for any index outside 0..size-1, get returns null rather than
		// throwing.
		if (this.items == null) {
			return null;
		}
		if (index < this.size && index >= 0) {
			return this.items[index];
		}
		return null;
	}
	
	public final int size() {
		return this.size;
	}
}
