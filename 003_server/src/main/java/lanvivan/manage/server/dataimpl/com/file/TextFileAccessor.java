/*
 * Reads and writes one text or properties file under the FileLock given to the constructor, taking
 * the read side for loads and the write side for stores. Each method opens a fresh stream on the
 * lock's path, closes it, and releases the lock in finally, so an I/O failure still frees the
 * lock. Streams closed normally are set to null so that finally does not close them again, and
 * errors from the close in finally are ignored.
 */
package lanvivan.manage.server.dataimpl.com.file;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.FileAccessUtility;

/**
 * DKCManServer内で使用するテキストファイルのアクセス処理
 */
public class TextFileAccessor {

    private static final DKCManServerLogger LOGGER = DKCManServerLogger.getLogger(TextFileAccessor.class.getSimpleName());

    /**
     * The lock also supplies the file path, so the accessor and its lock always refer to the same
     * file.
     */
    private FileLock lock;

    /**
     * Constructor
     * @param fileLock
     */
    public TextFileAccessor(FileLock fileLock) {
        this.lock = fileLock;
    }

    /**
     * FileLockを使用して、properties保存処理
     * @param prop
     * @param comments
     * @throws FileNotFoundException
     * @throws IOException
     */
    public void storeProperties(Properties prop, String comments) throws FileNotFoundException, IOException {
        FileOutputStream fos = null;
        try {
            lock.beginWrite();
            fos = new FileOutputStream(lock.getFilePath());

            prop.store(fos, comments);
            // A failed close here is thrown to the caller, unlike the quiet close in finally.
            fos.close();
            fos = null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
            lock.endWrite();
        }
    }
    
    /**
     * FileLockを使用して、Propertiesファイルの取得処理を行う。
     * 
     * @return
     * @throws FileNotFoundException
     * @throws IOException
     */
    public Properties getProperties() throws FileNotFoundException, IOException {

        Properties prop = new Properties();
        // Taken before the try, so endRead runs only after the read side has been acquired.
        lock.beginRead();
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(lock.getFilePath());
            prop.load(fis);
            fis.close();
            fis = null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
            // Releases the lock even when opening or loading fails, as with a
            // FileNotFoundException for a missing file.
            lock.endRead();
        }
        return prop;
    }

    /**
     * 指定したテキストファイル内容を返す。
     * 
     * @return
     * @throws FileNotFoundException
     * @throws IOException
     */
    public List<String> readFile() throws FileNotFoundException, IOException {

        List<String> result = new ArrayList<String>();
        BufferedReader reader = null;
        try {
            lock.beginRead();
            File targetFile = new File(lock.getFilePath());
            // When this check fails, the error is logged and an empty list is returned instead of
            // an exception.
            if (FileAccessUtility.checkBeforeReadfile(targetFile)) {
                reader = new BufferedReader(new FileReader(targetFile));
                String line;
                while ((line = reader.readLine()) != null) {
                    result.add(line);
                }
                reader.close();
                reader = null;
            } else {
                LOGGER.error("readFile()", "The specified file is not existent or openable : " + lock.getFilePath());
            }
        } finally {

            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
            lock.endRead();
        }

        return result;
    }

    /**
     * 指定した内容でテキストファイルの内容を変更する。 ファイルが存在しない場合は新規作成する。
     * 
     * @param data 書き込む内容
     * @throws IOException
     */
    public void writeFile(List<String> data) throws IOException {
        PrintWriter writer = null;
        try {
            lock.beginWrite();
            File targetFile = new File(lock.getFilePath());
            // Creating a missing file first means checkBeforeWritefile is applied to a file that
            // exists.
            if (!targetFile.exists()) {
                targetFile.createNewFile();
            }
            if (FileAccessUtility.checkBeforeWritefile(targetFile)) {

                // FileWriter truncates existing content, so the data replaces the whole file, and
                // an empty list leaves an empty file.
                writer = new PrintWriter(new BufferedWriter(new FileWriter(targetFile)));
                for (String row : data) {
                    writer.println(row);
                }
                // PrintWriter does not throw I/O errors, so checkError after close is the only way
                // failures in println or close come to light; they are turned into an IOException.
                writer.close();
                if (writer.checkError()) {
                    throw new IOException("Failed to write file : " + lock.getFilePath());
                }
            } else {
                LOGGER.error("writeFile()", "The specified file is not existent or openable : " + lock.getFilePath());
            }
        } finally {
            // writer is not set to null after the normal close, so this also runs on success; a
            // second close on a PrintWriter does nothing.
            if (writer != null) {
                // Closes the writer when the write ended with an exception.
                writer.close();
            }
            lock.endWrite();
        }
    }
}
