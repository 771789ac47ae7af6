/*
 * Sets the GUM user and password for one managed DKC. It checks that the ID is managed, validates
 * both strings and writes the authentication file through DKCManServerUtility. Only after that
 * does it update the in-memory DKC info.
 */
package lanvivan.manage.server.dataimpl.exe.setauth;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.com.util.StringParameterValidator;
import lanvivan.manage.server.dataimpl.exe.ServiceExecutorBase;

/**
 * GUMの認証情報(ユーザ、パスワード)を設定するクラスです。
 * 
 */
public class SetAuthExecutor extends ServiceExecutorBase {

    private static final DKCManServerLogger LOGGER = DKCManServerLogger
            .getLogger(SetAuthExecutor.class.getSimpleName());

    public SetAuthExecutor() {
    }

    /**
     * 指定されたIDのDKCに認証情報を設定します。<br>
     * GumAuthentication.dat に暗号化して出力し、管理しているDKC情報に設定します。
     * 
     * @param id 対象のDKCのID
     * @param user ユーザ
     * @param password パスワード
     * @throws DKCManServerException 対象のDKCが存在しない(005001)、文字列が不正(005005、005006)、出力に失敗(005017)
     */
    public void setAuth(String id, String user, String password) throws DKCManServerException {
        LOGGER.info("setAuth", "begin : " + id);
        // An unknown ID is rejected with 005001 before the strings are validated, so a bad ID is
        // reported even when the credentials are also invalid.
        if (!containsId(id)) {
            DKCManServerUtility.throwDKCManServerException("005001");
        }
        StringParameterValidator.validateUser(user);
        StringParameterValidator.validatePassword(password);

        // The file is written before memory is changed, so if the write throws (005017), the
        // stored user and password keep their previous values.
        DKCManServerUtility.writeGUMAuthenticationFile(id, user, password);

        ManagedDKCInfo info = getManagedDKCInfo(id);
        info.setUser(user);
        info.setPassword(password);
        LOGGER.info("setAuth", "end");
    }
}
