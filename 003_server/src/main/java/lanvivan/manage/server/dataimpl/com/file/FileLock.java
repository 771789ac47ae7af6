/*
 * Lets many readers or a single writer use a file path, with callers pairing beginRead with
 * endRead and beginWrite with endWrite. All four methods synchronize on the lock, and each begin
 * call waits until its condition clears. Each end call wakes all waiters. Turns alternate: after a
 * read, waiting writers go first; after a write, waiting readers go first.
 */
package lanvivan.manage.server.dataimpl.com.file;

import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;

/**
 * ReaderとWriterの優先権を交互に切り替えるReaders-Writersアルゴリズム
 */
public class FileLock {
    private static final DKCManServerLogger LOGGER = DKCManServerLogger.getLogger(FileLock.class.getSimpleName());

    private volatile int readingReaders = 0;
    private volatile int waitingWriters = 0;
    private volatile boolean preferWriter = true;
    private volatile boolean writing = false;

    private final String filePath;

    public FileLock(final String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public boolean isLocked() {
        return writing || (0 < readingReaders);
    }

    // 読み込み開始
    public synchronized void beginRead() {
        // 書き込み処理がある場合は待機
        while (writing || (preferWriter && 0 < waitingWriters)) {
            try {
                wait();
            } catch (InterruptedException e) {
                    // The interrupt is logged and the loop goes back to waiting; the interrupt
                    // status is not restored.
                    LOGGER.info("beginRead()", "wait() was interrupted");
            }
        }
        readingReaders++;
    }

    // 読み込み終了
    public synchronized void endRead() {
        readingReaders--;
        preferWriter = true;
        // 待機スレッドにnotify
        notifyAll();
    }

    // 書き込み開始
    public synchronized void beginWrite() {
        // Counted before waiting, so readers arriving now see a waiting writer and hold back.
        waitingWriters++;

        // 書き込み中 or 読み込み中の場合は待機
        while (writing || 0 < readingReaders) {
            try {
                wait();
            } catch (InterruptedException e) {
                LOGGER.info("beginWrite()", "wait() was interrupted");
            }
        }
        waitingWriters--;
        writing = true;
    }

    // 書き込み終了
    public synchronized void endWrite() {
        writing = false;
        // Hands the next turn to readers: even with writers still waiting, blocked readers may now
        // pass because preferWriter is false.
        preferWriter = false;
        // 待機スレッドにnotify
        notifyAll();
    }
}
