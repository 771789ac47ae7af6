/*
 * Holds a handle, a packed status word and an error code exchanged with native calls.
 */
package lanvivan.manage.server.dataimpl.helper;

public class DkcProcessInfo {
    public int handle;
    public int status;
    public int errCode;

    public DkcProcessInfo() {

        this.handle = 0;
        this.status = 0;
        this.errCode = 0;
    }

    public int getStatus() {

        // For status 0x0305 this returns 3, and getTargetStatus returns 5 from the low byte.
        return (this.status & 0xff00) >> 8;
    }

    public int getTargetStatus() {

        return this.status & 0xff;
    }

    public int getErroCode() {

        return this.errCode;
    }
}
