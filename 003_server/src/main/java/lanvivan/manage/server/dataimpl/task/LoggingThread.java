/*
 * Copies a child process's text output line by line into another stream on its own thread. The
 * constructor wraps both streams, run pumps lines until the input ends, stopLogging is called or
 * an I/O error occurs, and then both streams are closed.
 */
package lanvivan.manage.server.dataimpl.task;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;

/**
 * LoggingThread
 * <p>
 * 標準出力のログをファイル出力するためのスレッドクラスです。<br>
 * 出力先は、コンストラクタ引数で指定されたストリームとします。
 * </p>
 */
public class LoggingThread extends Thread {

    /** Logger DKCManServer */
    private static DKCManServerLogger LOGGER =
            DKCManServerLogger.getLogger(LoggingThread.class.getSimpleName());

    /** 入力ソース */
    private BufferedReader br;
    /** 出力先 */
    private BufferedWriter bw;
    /** 停止フラグ */
    private boolean stopLogging = false;

    /**
     * コンストラクタ
     *
     * @param inputStream 入力ソース
     * @param outputStream 出力ソース
     */
    public LoggingThread(InputStream inputStream, OutputStream outputStream) {
        br = new BufferedReader(new InputStreamReader(inputStream));
        bw = new BufferedWriter(new OutputStreamWriter(outputStream));
    }

    /**
     * ロギング停止。
     */
    public void stopLogging() {
        // Checked only before each readLine, so a reader blocked waiting for input stops after the
        // next line arrives or the stream ends.
        stopLogging = true;
    }

    @Override
    public void run() {
        String methodName = "run";

        String line = null;
        try {
            try {
                while (!stopLogging && (line = br.readLine()) != null) {
                    bw.write(line);
                    bw.newLine();
                    // Flushing per line keeps the target current even if the child process dies
                    // mid-run.
                    bw.flush();
                }
                br.close();
                bw.close();
            } catch (IOException e) {
                LOGGER.error(methodName, "LoggingThread stop by IOException", e);
            }
        } finally {
            // Runs on every exit path, so the streams are released after an IOException too;
            // closing an already closed stream has no effect.
            try {
                br.close();
            } catch (IOException e) {
            }
            try {
                bw.close();
            } catch (IOException e) {
            }
        }
    }
}
