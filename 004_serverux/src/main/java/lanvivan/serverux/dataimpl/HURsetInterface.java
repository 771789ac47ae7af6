/*
 * Contract for containers that report how many data entries they hold.
 */
package lanvivan.serverux.dataimpl;

public interface HURsetInterface {
	public int getDataCount();
}
