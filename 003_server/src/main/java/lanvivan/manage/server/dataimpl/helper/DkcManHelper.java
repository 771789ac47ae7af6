/*
 * Declares native methods, implemented outside Java, that start, stop and poll a process and
 * toggle sleep inhibition, exchanging handle, status and error code through DkcProcessInfo.
 */
package lanvivan.manage.server.dataimpl.helper;

public class DkcManHelper {
    public native DkcProcessInfo startDkcProcess(String processName, DkcProcessInfo sendInfo, String pathName);
    public native DkcProcessInfo stopDkcProcess(DkcProcessInfo sendInfo);
    public native DkcProcessInfo surveilDkcProcess(DkcProcessInfo sendInfo);
    public native void inhibitSleep();
    public native void allowSleep();
}
