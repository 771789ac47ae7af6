/*
 * Splits a micro version string on VERSION_INFO_DELIMITER and keeps the first two fields as the
 * system name and model type. The constructor first checks that the two fields joined form exactly
 * four digits.
 */
package lanvivan.manage.server.dataimpl.com;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;

/**
 * マイクロバージョン("NN-MM-…")からシステム名(1番目)とモデルタイプ(2番目)を取り出す。
 * 2つを連結した4桁の数字が DKC ID の先頭4桁となる。
 */
public class MicroInfo implements DKCManServerDef {

    private final String systemName;

    private final String modelType;

    /**
     * @param microVer マイクロバージョン
     * @throws DKCManServerException 形式が不正な場合(005022)
     */
    public MicroInfo(String microVer) throws DKCManServerException {
        // A null version becomes an empty field list, so it fails the length check below instead
        // of causing a NullPointerException.
        String[] fields = (microVer == null) ? new String[0] : microVer.split(VERSION_INFO_DELIMITER);
        // Fields "08" and "00" join to "0800" and pass. Fields "8" and "00" join to "800" and fail
        // with 005022, as does a version with only one field.
        if (fields.length < 2 || !(fields[0] + fields[1]).matches("[0-9]{4}")) {
            DKCManServerUtility.throwDKCManServerException("Invalid micro version: " + microVer, "005022");
        }
        systemName = fields[0];
        modelType = fields[1];
    }

    public String getSystemName() {
        return systemName;
    }

    public String getModelType() {
        return modelType;
    }
}
