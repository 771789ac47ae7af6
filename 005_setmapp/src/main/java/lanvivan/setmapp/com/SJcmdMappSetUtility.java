/*
 * Shared helpers for the MappIniSet command: copying one file, reading a key or a comma list from
 * a properties file, replacing every occurrence of a string in a file, and running an external
 * command. The file helpers log the failing path through SJcLogUty and rethrow as
 * SJcmdMappSetException, each with its own message code. The command helpers never throw and
 * return only a boolean. Both execExtCommand overloads go through exec, which merges stderr into
 * stdout and collects all output before it waits for the exit code.
 */
package lanvivan.setmapp.com;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import lanvivan.sn2.com.utility.SJcLogUty;

/**
 * MappIniSetコマンドの共通処理です。<br>
 */
public class SJcmdMappSetUtility {

    /**
     * Class name passed as the function field of each log entry written here.
     */
    private static final String LOG_FUNCTION = SJcmdMappSetUtility.class.getSimpleName();


    /**
     * ファイルを1つコピーします（上書き、コピー先フォルダが無い場合は作成）。<br>
     */
    public static void copySingleFile(final String strSrc, final String strDst)
            throws SJcmdMappSetException {

        try {
            File dst = new File(strDst);
            // Creates any missing parent folders so the copy can target a fresh layout, and
            // REPLACE_EXISTING overwrites an existing target instead of failing.
            dst.getParentFile().mkdirs();
            Files.copy(new File(strSrc).toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            SJcLogUty.getLogger().error("MappIniSet", LOG_FUNCTION, "copySingleFile",
                    strSrc + " -> " + strDst, e);
            // The IOException is logged with both paths, and callers receive only the code-only
            // exception.
            throw new SJcmdMappSetException(SJcmdMappSetException.MSG_205001);
        }

    }


    /**
     * プロパティファイルから値を取得します。キーが無い場合は空文字を返します。<br>
     */
    public static String getPropValue(final String strPropFile, final String strKey)
            throws SJcmdMappSetException {

        Properties prop = new Properties();
        // try-with-resources closes the stream even when load fails.
        try (InputStream in = new FileInputStream(strPropFile)) {
            prop.load(in);
        } catch (IOException e) {
            SJcLogUty.getLogger().error("MappIniSet", LOG_FUNCTION, "getPropValue", strPropFile, e);
            throw new SJcmdMappSetException(SJcmdMappSetException.MSG_205002);
        }
        // A missing key and a key with an empty value both give an empty string.
        return prop.getProperty(strKey, "");

    }


    /**
     * プロパティファイルからカンマ区切りの値をリストで取得します。<br>
     */
    public static List<String> getPropValueList(final String strPropFile, final String strKey)
            throws SJcmdMappSetException {

        List<String> list = new ArrayList<String>();
        // Read failures surface as getPropValue's exception. For example " a, ,b " splits into "
        // a", " ", "b " and gives [a, b]. A missing key splits into one empty string, so the
        // result is an empty list.
        for (String strVal : getPropValue(strPropFile, strKey).split(",")) {
            if (!strVal.trim().isEmpty()) {
                list.add(strVal.trim());
            }
        }
        return list;

    }


    /**
     * ファイル内の文字列をすべて置換します。<br>
     */
    public static void replaceString(final String strFile, final String strTarget,
            final String strReplacement) throws SJcmdMappSetException {

        try {
            File file = new File(strFile);
            // ISO-8859-1 maps each byte to one char and back, so non-ASCII bytes survive the round
            // trip unchanged whatever the file's real encoding.
            String strText = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            // The whole file is rewritten in place. With no match, the same bytes are written
            // back.
            Files.write(file.toPath(),
                    strText.replace(strTarget, strReplacement).getBytes(StandardCharsets.ISO_8859_1));
        } catch (IOException e) {
            SJcLogUty.getLogger().error("MappIniSet", LOG_FUNCTION, "replaceString", strFile, e);
            throw new SJcmdMappSetException(SJcmdMappSetException.MSG_205003);
        }

    }


    /**
     * 外部コマンドを実行します（引数は空白区切り）。<br>
     *
     * @return 終了コードが0の場合true
     */
    public static boolean execExtCommand(final String strCmdLine) {

        // The output is collected and dropped. A launch failure makes exec return -1, so it reads
        // as false like any non-zero exit.
        return exec(strCmdLine, new StringBuilder()) == 0;

    }


    /**
     * 外部コマンドを実行し、出力に期待する文字列が含まれるかを返します。<br>
     */
    public static boolean execExtCommand(final String strCmdLine, final String strExpect) {

        StringBuilder sbOut = new StringBuilder();
        // The exit code is ignored, and only the presence of strExpect in the combined output
        // decides the result. A command that cannot start leaves the buffer empty.
        exec(strCmdLine, sbOut);
        return sbOut.indexOf(strExpect) >= 0;

    }


    // コマンドを実行し、出力を集め、終了コードを返します（実行できない場合は-1）。
    private static int exec(final String strCmdLine, final StringBuilder sbOut) {

        try {
            // Splitting on whitespace runs the command without a shell, so "sc query x" becomes
            // [sc, query, x] and quoted arguments containing spaces are split apart.
            ProcessBuilder builder = new ProcessBuilder(strCmdLine.trim().split("\\s+"));
            // Merged stderr is part of the text that execExtCommand searches, and only one stream
            // needs draining.
            builder.redirectErrorStream(true);
            Process process = builder.start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The output is drained before waitFor so the child cannot stall on a full pipe.
            process.getInputStream().transferTo(out);
            // Decoded with the platform default charset.
            sbOut.append(out.toString());
            return process.waitFor();
        } catch (IOException | InterruptedException e) {
            SJcLogUty.getLogger().error("MappIniSet", LOG_FUNCTION, "exec", strCmdLine, e);
            // A failure to start or an interrupted wait is logged and reported as -1 instead of
            // being thrown.
            return -1;
        }

    }

}
