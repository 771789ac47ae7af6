/*
 * Sets or clears the startup flag of one DKC, allowing at most one DKC to carry it. preCheck
 * confirms the ID is registered and refuses to set true while any other DKC already holds the
 * flag. setEnable then writes the flag into the DKC info properties file under the startup key and
 * copies it onto the in-memory ManagedDKCInfo. When the new value equals the current one, preCheck
 * returns early but setEnable still rewrites both with the same value.
 */
package lanvivan.manage.server.dataimpl.exe.startup;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.com.util.FileAccessUtility;
import lanvivan.manage.server.dataimpl.exe.ServiceExecutorBase;

/**
 * 自動起動時に読み込むDKCの設定を行うクラスです。<br>
 * 
 */
public class SetEnableExecutor extends ServiceExecutorBase {

    private static final DKCManServerLogger LOGGER = DKCManServerLogger
            .getLogger(SetEnableExecutor.class.getSimpleName());

    public SetEnableExecutor() {
    }

    /**
     * 指定されたIDのDKCを以下の形式で設定するメソッドです。<br>
     * enable=trueの場合、自動起動時に読み込むDKCとして設定します。
     * enable=falseの場合、自動起動時に読み込むDKCから除外します。
     * 
     * 事前条件として、１つのみ自動起動のDKCとすることが可能です。
     * よって、enable=trueの場合、事前に自動起動のDKCが指定されているかチェックし、
     * 指定されていれば例外を発生します。
     * 
     * @param id
     *            対象のDKCのID
     * @param enable
     *            自動起動時に読み込む場合はtrue、読み込まない場合はfalse
     * @exception DKCManServerException
     *                １つのDKCのみが指定可能であるのに対し、２つDKCが指定されたとき
     * @exception DKCManServerException
     *                対象のDKCが存在しないとき
     */
    public void setEnable(String id, boolean enable) throws DKCManServerException {

        LOGGER.info("setEnable", id + ": Try to set " + enable);
        // 事前条件の実行
        preCheck(id, enable);

        // 設定用にDKC情報ファイルの読み込みを行う。
        String dkcInfoPath = DKCManServerUtility.getDKCInfoPath(id);
        Properties prop = null;

        try {
            // The existing properties are loaded first, so every other key in the info file is
            // kept. Only the startup key is changed, and the whole set is stored back with an
            // empty header comment.
            prop = FileAccessUtility.getProperties(dkcInfoPath);
            // 対象のdkcInfoファイルに自動起動に設定するフラグを設定します。
            prop.setProperty("com.elbelio.lanvivan.process.startup", String.valueOf(enable));
            FileAccessUtility.storeProperties(prop, dkcInfoPath, "");
        } catch (FileNotFoundException e) {

            // 該当するファイルが見つからない場合
            LOGGER.error("setEnable", "Failed to access : " + dkcInfoPath, e);
            // FileNotFoundException is a subclass of IOException, so it has to be caught first.
            // Both a missing file and any other I/O failure are logged with the path and reported
            // as 005015.
            DKCManServerUtility.throwDKCManServerException("005015");

        } catch (IOException e) {

            // 入出力中にエラーが起きた場合
            LOGGER.error("setEnable", "Failed to access : " + dkcInfoPath, e);
            DKCManServerUtility.throwDKCManServerException("005015");

        }
        // 管理しているDKC情報に設定を行う。
        ManagedDKCInfo info = getManagedDKCInfo(id);
        // The in-memory flag is set after the file step. A request that fails while reading or
        // writing the file is reported before memory is touched.
        info.setEnable(enable);
        LOGGER.info("setEnable", "end");

    }

    /**
     * 自動起動時に読み込むDKCの設定時の前チェックを行うメソッドです。<br>
     * 以下に該当するチェックでは、以下のResultCodeを返します(～ERROR)
     * <br>
     * 対象DKCが管理システムより存在しない場合...G005001<br>
     * 既に自動起動対象のDKCが指定されている場合...G005018<br>
     * 
     * @param id
     *            対象DKCのID
     * @param enable
     *            自動起動時に使用するフラグ
     * @exception DKCManServerException
     *                対象のDKCが存在しないとき
     * @throws DKCManServerException
     *             既に自動起動対象のDKCが指定されているとき
     */
    private void preCheck(String id, boolean enable) throws DKCManServerException {

        // 対象のDKCIDが登録されているかチェックする。
        if (!containsId(id)) {
            DKCManServerUtility.throwDKCManServerException("005001");
        }

        // 既に同じ設定が適用されている場合は、何もせずに戻る。
        if (this.getManagedDKCInfo(id).isEnable() == enable) {
            // Returning early here keeps a DKC from being blocked by its own flag. Example: A is
            // already true and setEnable(A, true) is called. Without this return, A would count as
            // 1 and the call would fail with 005018.
            return;
        }

        // 自動起動に設定されているDKCの数を数える。
        int enableSum = 0;
        // At this point the target's flag differs from enable. When enable is true the target is
        // false and is not counted, so enableSum counts only other DKCs.
        for (ManagedDKCInfo tmp : getManagedDKCInfoList()) {
            if (tmp.isEnable()) {
                enableSum++;
            }
        }

        // 既に自動起動に他のファイルが登録されていて、新規で登録しようとしている
        if (enableSum >= 1 && enable == true) {
            DKCManServerUtility.throwDKCManServerException("005018");
        }

    }

}
