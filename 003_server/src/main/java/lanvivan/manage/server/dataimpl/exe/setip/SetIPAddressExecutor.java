/*
 * Sets both GUM IP addresses for one managed DKC. It rejects unknown IDs with 005001, checks the
 * pair with the base class's chkIpAddress and writes it through
 * DKCManServerUtility.writeGUMIPAddressFile. It then stores both addresses on the DKC info.
 */
package lanvivan.manage.server.dataimpl.exe.setip;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.IPAddr;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.exe.ServiceExecutorBase;

/**
 * GUMのIPアドレスを設定するクラスです。
 * 
 */
public class SetIPAddressExecutor extends ServiceExecutorBase {

    private static final DKCManServerLogger LOGGER = DKCManServerLogger
            .getLogger(SetIPAddressExecutor.class.getSimpleName());

    public SetIPAddressExecutor() {
    }

    /**
     * 指定されたIDのDKCにGUMのIPアドレスを設定します。<br>
     * GumIPaddress.dat、GumIPaddress.properties に出力し、管理しているDKC情報に設定します。
     * 
     * @param id 対象のDKCのID
     * @param gumIP1 GUM1のIPアドレス
     * @param gumIP2 GUM2のIPアドレス
     * @throws DKCManServerException 対象のDKCが存在しない(005001)、IPアドレスが不正(005004、005003)、出力に失敗(005017)
     */
    public void setIPAddress(String id, IPAddr gumIP1, IPAddr gumIP2) throws DKCManServerException {
        LOGGER.info("setIPAddress", "begin : " + id);
        if (!containsId(id)) {
            DKCManServerUtility.throwDKCManServerException("005001");
        }
        // Both addresses are checked before anything is written, so one bad address leaves the
        // file and the stored pair unchanged.
        chkIpAddress(gumIP1, gumIP2);

        // Memory is updated only after this write returns, so a failed write leaves the old
        // addresses in the managed info.
        DKCManServerUtility.writeGUMIPAddressFile(id, gumIP1, gumIP2);

        ManagedDKCInfo info = getManagedDKCInfo(id);
        info.setGumIP1(gumIP1);
        info.setGumIP2(gumIP2);
        LOGGER.info("setIPAddress", "end");
    }
}
