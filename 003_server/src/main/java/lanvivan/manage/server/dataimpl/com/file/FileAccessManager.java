/*
 * Hands out one shared FileLock per file path from a lazily built singleton, so callers reaching
 * the same file through getFileLock receive the same lock object. Lookup, creation and removal all
 * run synchronized on the manager.
 */
package lanvivan.manage.server.dataimpl.com.file;

import java.util.HashMap;
import java.util.Map;

import lanvivan.manage.server.dataimpl.com.util.FileAccessUtility;

/**
 * ファイル毎のFileLockオブジェクトの管理を行う。
 */
public class FileAccessManager {

    private FileAccessManager() {
    };

    private static FileAccessManager instance = null;
    private Map<String, FileLock> accessMap = new HashMap<String, FileLock>();

    /**
     * オブジェクトを取得する
     * @return
     */
    public static synchronized FileAccessManager getInstance() {

        // Created on the first call; the static synchronized keeps two threads from building two
        // managers.
        if (null == instance) {
            instance = new FileAccessManager();
        }
        return instance;
    }

    /**
     * 排他オブジェクトを取得(必要があれば作成)
     * @param filePath
     * @return
     */
    public synchronized FileLock getFileLock(String filePath) {
        // The map key is the result of getAbsolutePass, so get and remove calls given the same
        // path text meet the same entry.
        String path = FileAccessUtility.getAbsolutePass(filePath);
        FileLock lock = accessMap.get(path);
        if (null == lock) {
            lock = new FileLock(path);
            accessMap.put(path, lock);
        }
        return lock;
    }

    /**
     * 排他オブジェクトの削除
     * @param filePath
     */
    public synchronized void removeFileLock(String filePath) {
        String path = FileAccessUtility.getAbsolutePass(filePath);
        if (accessMap.containsKey(path)) {
            FileLock lock = accessMap.get(path);
            // A lock still held by a reader or writer stays in the map, so removal is skipped
            // rather than forced.
            if (!lock.isLocked()) {
                accessMap.remove(path);
            }
        }
    }
}
