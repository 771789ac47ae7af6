/*
 * Static helpers for the server's file work: permission and existence checks, directory creation,
 * recursive copy and delete, whole-file reads and writes, property files, ZIP and tar.gz
 * extraction, and an XOR checksum. Text and property access gets a per-path FileLock from the
 * FileAccessManager singleton and hands it to TextFileAccessor. Each such lock is released with
 * removeFileLock in a finally block, so it is dropped even when the read or write throws. The
 * archive routines lock the source for reading and each extracted file for writing, and pass every
 * entry name through resolveEntryFile so nothing lands outside the target directory.
 */
package lanvivan.manage.server.dataimpl.com.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;
import org.apache.commons.compress.utils.IOUtils;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.dataimpl.com.file.FileAccessManager;
import lanvivan.manage.server.dataimpl.com.file.FileLock;
import lanvivan.manage.server.dataimpl.com.file.TextFileAccessor;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;

/**
 * ファイルのアクセスメソッドを提供する。
 */
public class FileAccessUtility {

  /* 標準Logger */
  private static final DKCManServerLogger  LOGGER              = DKCManServerLogger.getLogger(FileAccessUtility.class.getSimpleName());

  /**
   * ファイルの読み取り権限チェックを行う。
   * 
   * @param fullpass
   *          File
   * @return boolean : パーミッション有り/無し
   */
  public static boolean checkBeforeReadfile(File fullpass) {

    // All three conditions must hold, so a missing path or a directory yields false even when the
    // path is readable.
    if (fullpass.exists() && fullpass.isFile() && fullpass.canRead()) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * ファイルの書き込み権限チェックを行う。(ファイルが存在しない場合、行わない。)
   * 
   * @param fullpass
   *          File
   * @return boolean : パーミッション有り/無し
   */
  public static boolean checkBeforeWritefile(File fullpass) {

    // A path that does not exist yet returns false here, so code that creates a new file cannot
    // use this check to allow the write.
    if (fullpass.exists() && fullpass.isFile() && fullpass.canWrite()) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * ファイルの存在チェックを行う。
   * 
   * @param path
   *          File
   * @return boolean : 存在の有/無
   */
  public static boolean exists(String path) {
    return new File(path).exists();
  }

  /**
   * ディレクトリの作成を行う。
   * 
   * @param pathString
   *          String
   * @return boolean : ファイル作成の成功/失敗
   */
  public static boolean mkDir(String pathString) {
    File file = new File(pathString);
    // An existing directory counts as success; mkdir creates only the last path element, so it
    // returns false when the parent is missing or a plain file already has this name.
    if (file.exists() && file.isDirectory()) {
      return true;
    } else {
      return file.mkdir();
    }
  }

  /**
   * ファイルの親ディレクトリに対し経路全ての作成を行う。
   * 
   * @param pathString
   *          String
   * @return boolean : ファイル作成の成功/失敗
   */
  public static boolean mkDirs(String pathString) {
    // The argument is a file path, not a directory: only its parent chain is created, e.g.
    // "data/a/b.txt" creates "data/a" and leaves b.txt alone.
    File file = new File(pathString).getParentFile();
    if (file == null) {
      // 親ディレクトリの指定なし（カレントディレクトリ）
      return true;
    }
    if (file.exists() && file.isDirectory()) {
      return true;
    } else {
      return file.mkdirs();
    }
  }

  /**
   * ファイルのコピーを行う。
   * 
   * @param src
   *          コピー元ファイル(ディレクトリ)
   * @param dst
   *          コピー先ファイル(ディレクトリ)
   * @throws IOException
   *           ファイル&ディレクトリの指定が不正/IO例外
   */
  public static void copyFiles(File src, File dst) throws IOException {

    // Copying a file onto an existing directory, or a directory onto an existing file, is
    // rejected; the XOR is true exactly when the two kinds differ. When dst does not exist, its
    // kind follows src.
    if (src.exists() && dst.exists()) {
      if (src.isDirectory() ^ dst.isDirectory()) {
        throw new IOException("File-Directory copy:" + src.getAbsolutePath() + " to " + dst.getAbsolutePath());
      }
    }

    if (src.isDirectory()) {
      // Only a missing target directory is created; an existing one is merged into, and same-named
      // files inside it are overwritten by the recursive calls.
      if (!dst.exists()) {
        dst.mkdir();
      }

      String[] children = src.list();
      for (int i = 0; i < children.length; i++) {

        // Each child recurses with the same name under both roots, so the tree is mirrored depth
        // first.
        copyFiles(new File(src, children[i]), new File(dst, children[i]));
      }
    } else {
      FileInputStream fis = null;
      FileOutputStream fos = null;
      try {
        fis = new FileInputStream(src);
        // FileOutputStream truncates an existing destination file before the bytes are copied.
        fos = new FileOutputStream(dst);

        IOUtils.copy(fis, fos);

        // The timestamp is set after the content is written, so the write itself does not replace
        // the copied time.
        dst.setLastModified(src.lastModified()); // 最終変更日時をコピー

        // The explicit closes let close errors propagate as IOException; the quiet closes in
        // finally only matter when something above threw.
        fis.close();
        fos.close();

      } finally {
        IOUtils.closeQuietly(fis);
        IOUtils.closeQuietly(fos);
      }
    }
  }

  /**
   * Properyファイルを読み込む
   * 
   * @param filePath
   * @return Properties プロパティ
   * @throws FileNotFoundException
   * @throws IOException
   */
  public static Properties getProperties(String filePath) throws FileNotFoundException, IOException {

    // The lock for this exact path string is handed to TextFileAccessor, which does the parsing,
    // and finally releases it whether or not loading succeeds.
    FileAccessManager fileMng = FileAccessManager.getInstance();
    FileLock fileLock = fileMng.getFileLock(filePath);
    TextFileAccessor tfa = new TextFileAccessor(fileLock);
    try {
      return tfa.getProperties();
    } finally {
      // リソースのロックを解除
      fileMng.removeFileLock(filePath);
    }

  }

  /**
   * Propertyファイルを書き換える
   * 
   * @param prop
   * @param filePath
   * @param comment
   * @throws FileNotFoundException
   * @throws IOException
   */
  public static void storeProperties(Properties prop, String filePath, String comment) throws FileNotFoundException,
      IOException {

    // Same lock pattern as getProperties; the comment argument is passed through to the stored
    // file.
    FileAccessManager fileMng = FileAccessManager.getInstance();
    FileLock fileLock = fileMng.getFileLock(filePath);
    TextFileAccessor tfa = new TextFileAccessor(fileLock);
    try {
      tfa.storeProperties(prop, comment);
    } finally {
      // リソースのロックを解除
      fileMng.removeFileLock(filePath);
    }
  }

  /**
   * 絶対パスの取得を行う。相対パスで与えられたファイル名に対し、絶対パスに変換を行う。
   * 
   * @param pathName
   * @return String 絶対パス
   */
  public static String getAbsolutePass(String pathName) {
    // A relative name is resolved against the JVM working directory (user.dir).
    return new File(pathName).getAbsolutePath();
  }

  /**
   * ファイルを全読み込み(読み込みロックがあれば解除)
   * 
   * @param filePath
   * @return List<String> 全行の List
   * @throws FileNotFoundException
   * @throws IOException
   */
  public static List<String> readFile(String filePath) throws FileNotFoundException, IOException {

    FileAccessManager fileMng = FileAccessManager.getInstance();
    FileLock fileLock = fileMng.getFileLock(filePath);
    TextFileAccessor tfa = new TextFileAccessor(fileLock);
    try {
      return tfa.readFile();
    } finally {
      // リソースのロックを解除
      fileMng.removeFileLock(filePath);
    }
  }

  /**
   * ファイルを読み込み(1byte ずつ読み取り)
   * 
   * @param filePath
   * @return byte[] ファイルの全内容
   * @throws FileNotFoundException
   * @throws IOException
   */
  public static byte[] readFileToByte(String filePath) throws FileNotFoundException, IOException {

    // A one-byte buffer means one read call per byte; read returns 1 until end of file, then -1,
    // which ends the loop.
    byte[] buff = new byte[1];

    FileInputStream fin = new FileInputStream(filePath);
    ByteArrayOutputStream bout = new ByteArrayOutputStream();

    try {
      while (fin.read(buff) > 0) {
        bout.write(buff);
      }

      bout.close();

      fin.close();
    } finally {
      IOUtils.closeQuietly(bout);
      IOUtils.closeQuietly(fin);
    }
    // The buffer is still readable after close, because ByteArrayOutputStream keeps its contents;
    // an empty file yields a zero-length array.
    return bout.toByteArray();
  }

  /**
   * ファイルに対し書き込みを行う。一括で出力が可能。
   * 
   * @param filePath
   *          書き込み先ファイル名
   * @param lines
   *          書き込み内容
   * @throws FileNotFoundException
   *           構築ファイルなし例外
   * @throws IOException
   *           IO例外
   * @throws DKCManServerException
   */
  public static void writeFile(String filePath, List<String> lines) throws FileNotFoundException, IOException,
      DKCManServerException {

    FileAccessManager fileMng = FileAccessManager.getInstance();
    FileLock fileLock = fileMng.getFileLock(filePath);
    TextFileAccessor tfa = new TextFileAccessor(fileLock);

    try {

      // Parent directories are created first; if that fails, exception code 005017 is raised and
      // nothing is written, while finally still releases the lock.
      if (FileAccessUtility.mkDirs(filePath)) {
        tfa.writeFile(lines);
      } else {
        DKCManServerUtility.throwDKCManServerException("005017");
      }

    } finally {
      // リソースのロックを解除
      fileMng.removeFileLock(filePath);
    }
  }

  /**
   * バイナリファイルに対し書き込みを行う。byte 型で。
   * 
   * @param filePath
   *          書き込み先ファイル名
   * @param lines
   *          書き込み内容
   * @throws FileNotFoundException
   *           構築ファイルなし例外
   * @throws IOException
   *           IO例外
   * @throws DKCManServerException
   */
  public static void writeFile(String filePath, byte[] lines) throws FileNotFoundException, IOException,
      DKCManServerException {

    FileOutputStream fos = null;
    try {

      // Unlike the List overload, this write takes no FileLock; the stream replaces any existing
      // content.
      if (FileAccessUtility.mkDirs(filePath)) {
        fos = new FileOutputStream(filePath);
        fos.write(lines);
      } else {
        DKCManServerUtility.throwDKCManServerException("005017");
      }

      // fos is nulled after an explicit close, so finally closes it only when the write stopped
      // part way.
      fos.close();
      fos = null;

    } finally {
      if (fos != null) {
        try {
          fos.close();
        } catch (IOException e) {
        }
      }

    }
  }

  /**
   * 指定したファイル以下のファイルを全削除する。
   * ディレクトリがある場合はディレクトリ毎削除する。
   * 
   * @param targetDir
   * @throws DKCManServerException
   */
  public static void fileDeleteAll(File targetDir) throws DKCManServerException {

    // A missing target is logged as a warning and ignored, so deleting an already-deleted path
    // does not raise an error.
    if (!targetDir.exists()) {
      LOGGER.warn("fileDeleteAll", "Not exists : " + targetDir.toString());
      return;
    }
    // ファイルの削除
    if (targetDir.isFile()) {

      // Failing to delete a file raises code 005014 with the file name, which stops the recursive
      // delete at that point.
      if (!targetDir.delete()) {

        LOGGER.info("fileDeleteAll", "Delete file : " + targetDir.getName());
        DKCManServerUtility.throwDKCManServerException(targetDir.getName(), "005014");
      }
    }

    // ディレクトリの削除
    if (targetDir.isDirectory()) {
      // Children go first because File.delete fails on a non-empty directory; the directory itself
      // is deleted afterwards.
      File[] files = targetDir.listFiles();
      for (int i = 0; i < files.length; i++) {
        fileDeleteAll(files[i]);
      }
      if (!targetDir.delete()) {
        LOGGER.info("fileDeleteAll", "Delete file : " + targetDir.getName());
        DKCManServerUtility.throwDKCManServerException(targetDir.getName(), "005014");
      }
    }
  }

  /**
   * supervisor.properties を取り出す。
   * 
   * @param fullPath
   * @return Zipに含まれるProperty
   * @throws IOException
   */
  public static Properties getPropertiesFromZip(String fullPath) throws IOException {

    // The read lock is taken before the archive opens and is released, along with the manager
    // entry, in finally even if loading fails.
    FileAccessManager fileMng = FileAccessManager.getInstance();
    FileLock fileLock = fileMng.getFileLock(fullPath);
    Properties props = new Properties();
    BufferedInputStream unzipFile = null;
    // 読み取りロック
    ZipFile zipFile = null;
    fileLock.beginRead();
    try {

      zipFile = new ZipFile(fullPath);

      // ZipFile.getInputStream looks the entry up by its name, so a ZipEntry built from the name
      // is enough; the properties file is expected at the archive root.
      ZipEntry zipEntry = new ZipEntry("supervisor.properties");
      unzipFile = new BufferedInputStream(zipFile.getInputStream(zipEntry));
      props.load(unzipFile);

      zipFile.close();

      unzipFile.close();

    } finally {
      if (zipFile != null) {
        try {
          zipFile.close();
        } catch (IOException e) {
        }
      }
      IOUtils.closeQuietly(unzipFile);
      fileLock.endRead();
      fileMng.removeFileLock(fileLock.getFilePath());
    }
    return props;
  }

  /**
   * ZIPファイルの読み込み、解凍
   * 
   * @param srcFileName
   * @param dstDirName
   * @param charset
   * @throws IOException
   */
  public static void unZip(String srcFileName, String dstDirName, String charset) throws IOException {

    // The source stays read-locked for the whole extraction and is released in finally.
    FileAccessManager fileMng = FileAccessManager.getInstance();
    FileLock fileLock = fileMng.getFileLock(srcFileName);
    fileLock.beginRead();
    FileLock unZipFileLock = null;

    ZipArchiveInputStream zais = null;
    InputStream is = null;
    OutputStream os = null;
    try {
      File src = new File(srcFileName);
      File dstdir = new File(dstDirName);
      // A destination that exists as a plain file is rejected; otherwise the directory chain is
      // created.
      if (dstdir.exists() && !dstdir.isDirectory()) {
        throw new IOException("[" + dstdir + "] is not directory");
      }
      dstdir.mkdirs();
      String dstPath = dstdir.getAbsolutePath();
      is = new FileInputStream(src);
      // With a null charset, entry names are decoded with the library default; otherwise the given
      // charset is used, and the third argument lets Unicode extra fields in the archive take
      // precedence.
      if (charset == null) {
        zais = new ZipArchiveInputStream(is);
      } else {
        zais = new ZipArchiveInputStream(is, charset, true);
      }
      ZipArchiveEntry entry = null;
      while ((entry = zais.getNextZipEntry()) != null) {
        // Every entry name is checked against the destination, so an entry such as "../x" aborts
        // extraction with IOException before anything is written for it.
        File file = resolveEntryFile(dstPath, entry.getName());
        if (entry.isDirectory()) {
          file.mkdirs();
        } else {
          // 親ディレクトリ作成
          if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
          }
          // The per-entry lock is keyed by the bare file name, not the full path.
          unZipFileLock = fileMng.getFileLock(file.getName());
          // 書き込みロック
          unZipFileLock.beginWrite();
          os = new FileOutputStream(file);
          // ZipArchiveInputStream ends the stream at the current entry's boundary, so the copy
          // reads only this entry's data.
          IOUtils.copy(zais, os);
          os.close();
          // Nulling os here, and unZipFileLock after release, means finally closes or unlocks only
          // what a failed entry left open.
          os = null;
          // ロック解除
          unZipFileLock.endWrite();
          fileMng.removeFileLock(unZipFileLock.getFilePath());
          unZipFileLock = null;
        }
        // Applied to directory entries as well as files.
        file.setLastModified(entry.getLastModifiedDate().getTime());
      }

      zais.close();
      is.close();
    } finally {

      fileLock.endRead();
      fileMng.removeFileLock(fileLock.getFilePath());

      if (unZipFileLock != null) {
        unZipFileLock.endWrite();
        fileMng.removeFileLock(unZipFileLock.getFilePath());
      }
      IOUtils.closeQuietly(zais);
      IOUtils.closeQuietly(is);
      IOUtils.closeQuietly(os);
    }
  }

  /**
   * 指定されたファイルからチェックサムを生成する。
   * 
   * @param filenames
   *          入力ファイル名グループ(可変長)
   * @return チェックサム
   * @throws DKCManServerException
   *           不正なファイルの指定/入力エラー時
   */
  public static byte[] calcCheckSum(String... filenames) throws DKCManServerException {
    // Each file is folded in from slot 0, so XOR makes the result independent of the order of
    // names; with no names the result is four zero bytes.
    byte[] checkSum = new byte[4];
    Arrays.fill(checkSum, (byte) 0x00);
    for (String filename : filenames) {
      checkSum = calcSubCheckSum(checkSum, filename);
    }

    return checkSum;
  }

  /**
   * 指定されたファイルからチェックサムを生成する(ファイル単位)。
   * 
   * @param checksum
   *          チェックサム
   * @param filename
   *          入力ファイル名
   * @return チェックサム付き結果
   * @throws DKCManServerException
   *           不正なファイルの指定/入力エラー時
   */
  private static byte[] calcSubCheckSum(byte[] checksum, String filename) throws DKCManServerException {
    FileInputStream fin = null;
    try {

      fin = new FileInputStream(filename);
      byte[] buff = new byte[256];
      int index = 0;

      Arrays.fill(buff, (byte) 0x00);
      // Each byte is XORed into slot index mod 4; e.g. bytes 01 02 03 04 05 give 04 02 03 04,
      // since the fifth byte wraps to slot 0 (01^05). The passed array is changed in place and
      // returned.
      for (int n = -1; (n = fin.read(buff)) != -1;) {
        for (int i = 0; i < n; i++) {
          // チェックサムの生成
          checksum[index % checksum.length] ^= buff[i]; // 1byte単位での排他論理和
          index++;
        }
        Arrays.fill(buff, (byte) 0x00);
      }

      fin.close();
    } catch (FileNotFoundException e) {
      LOGGER.error("calcCheckSum", "File is not foud : " + filename);
      DKCManServerUtility.throwDKCManServerException("005012", e);
    } catch (IOException e) {
      LOGGER.error("calcCheckSum", "Exception in reading file : " + filename, e);
      DKCManServerUtility.throwDKCManServerException("005012", e);
    } finally {
      // streamの解放
      IOUtils.closeQuietly(fin);
    }

    return checksum;
  }

  /**
   * tar.gz形式ファイル展開
   * 
   * @param srcFileName
   * @param dstDirName
   * @throws IOException
   */
  public static void unTgz(String srcFileName, String dstDirName) throws IOException {

    final String methodName = "unTgz";

    File gzip = new File(srcFileName);
    File tarFile = null;
    try {
      new File(dstDirName).mkdirs();
      // The intermediate tar is written inside the destination, e.g. "/in/a.tgz" extracted to
      // "/out" gives "/out/a.tgz__.tar", and finally deletes it whether or not extraction
      // succeeds.
      tarFile = new File(dstDirName, gzip.getName() + "__.tar");
      unGzip(gzip, tarFile);
      // unTar extracts into the same directory that holds the temporary tar, which is deleted only
      // after unTar returns.
      unTar(tarFile, dstDirName);
    } finally {
      try {
        if (null != tarFile) {
          tarFile.delete();
        }
      } catch (Exception e) {
        LOGGER.error(methodName, "fail to delete tar file", e);
      }
    }
  }

  /**
   * gzip形式ファイル展開
   * 
   * @param srcFile
   * @param dstFIle
   * @throws IOException
   */
  public static void unGzip(File srcFile, File dstFIle) throws IOException {

    FileAccessManager fileMgr = FileAccessManager.getInstance();
    FileLock srcFileLock = fileMgr.getFileLock(srcFile.getAbsolutePath());
    // Source read lock and destination write lock, keyed by absolute path, are both taken before
    // any stream opens and released in reverse order in finally.
    srcFileLock.beginRead();
    FileLock dstFileLock = fileMgr.getFileLock(dstFIle.getAbsolutePath());
    dstFileLock.beginWrite();
    GzipCompressorInputStream gzIn = null;
    InputStream fis = null;
    OutputStream fos = null;
    try {

      fis = new FileInputStream(srcFile);
      fos = new FileOutputStream(dstFIle);
      gzIn = new GzipCompressorInputStream(fis);
      // Decompression happens during the copy; an existing destination file is overwritten.
      IOUtils.copy(gzIn, fos);

      gzIn.close();
      fis.close();
      fos.close();

    } finally {
      IOUtils.closeQuietly(fos);
      IOUtils.closeQuietly(gzIn);
      IOUtils.closeQuietly(fis);
      dstFileLock.endWrite();
      fileMgr.removeFileLock(dstFileLock.getFilePath());
      srcFileLock.endRead();
      fileMgr.removeFileLock(srcFileLock.getFilePath());
    }

  }

  /**
   * tar形式ファイル展開
   * 
   * @param srcFile
   * @param dst
   * @throws IOException
   */
  public static void unTar(File srcFile, String dst) throws IOException {
    FileAccessManager fileMgr = FileAccessManager.getInstance();
    FileLock srcFileLock = fileMgr.getFileLock(srcFile.getAbsolutePath());
    srcFileLock.beginRead();
    FileLock unTarFileLock = null;
    File dir = new File(dst);
    String dstPath = dir.getAbsolutePath();
    TarArchiveInputStream tis = null;
    InputStream fis = null;
    OutputStream fos = null;

    try {
      if (dir.exists() && !dir.isDirectory()) {
        throw new IOException("[" + dir + "] is not directory");
      }
      dir.mkdirs();

      fis = new FileInputStream(srcFile);
      tis = new TarArchiveInputStream(fis);
      TarArchiveEntry entry = null;
      // Handled like unZip: the path is checked by resolveEntryFile, parent folders are created,
      // and each file is written under a lock keyed by its bare name and released before the next
      // entry.
      while ((entry = tis.getNextTarEntry()) != null) {
        File file = resolveEntryFile(dstPath, entry.getName());
        if (entry.isDirectory()) {
          file.mkdirs();

        } else {
          // 親ディレクトリ作成
          if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
          }
          unTarFileLock = fileMgr.getFileLock(file.getName());
          unTarFileLock.beginWrite();
          fos = new FileOutputStream(file);
          IOUtils.copy(tis, fos);

          fos.close();
          fos = null;

          unTarFileLock.endWrite();
          fileMgr.removeFileLock(unTarFileLock.getFilePath());
          unTarFileLock = null;
        }
        // The tar modification time is applied after the content is written, so the write does not
        // replace it.
        file.setLastModified(entry.getModTime().getTime());
      }

      tis.close();
      fis.close();
    } finally {
      srcFileLock.endRead();
      fileMgr.removeFileLock(srcFileLock.getFilePath());

      if (unTarFileLock != null) {
        unTarFileLock.endWrite();
        fileMgr.removeFileLock(unTarFileLock.getFilePath());
      }

      IOUtils.closeQuietly(fos);
      IOUtils.closeQuietly(tis);
      IOUtils.closeQuietly(fis);
    }

  }

  /**
   * アーカイブのエントリ名から展開先ファイルを求める。展開先ディレクトリ外を指す場合は例外とする。
   * 
   * @param dstPath
   *          展開先ディレクトリ
   * @param entryName
   *          エントリ名
   * @return 展開先ファイル
   * @throws IOException
   *           展開先ディレクトリ外を指すエントリ
   */
  private static File resolveEntryFile(String dstPath, String entryName) throws IOException {
    // Both paths are canonicalized, so ".." segments and symbolic links are resolved before
    // comparison; e.g. base "/out" with entry "../etc/x" gives "/etc/x", which fails the check.
    File file = new File(dstPath, entryName);
    String basePath = new File(dstPath).getCanonicalPath();
    String filePath = file.getCanonicalPath();
    // Adding a separator to the base stops a sibling such as "/out2/x" from passing a plain prefix
    // test against "/out"; the base directory itself is allowed.
    String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
    if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
      throw new IOException("[" + entryName + "] is outside of [" + dstPath + "]");
    }
    return file;
  }

}
