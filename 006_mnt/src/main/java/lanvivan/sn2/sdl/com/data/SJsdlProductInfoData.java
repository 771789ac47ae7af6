/*
 * Holds the product details read from a microprogram medium: the folder the medium was read from,
 * plus the micro version, config version and system type. The three strings start empty and the
 * folder starts null, so reading before setting gives "" or null.
 */
package lanvivan.sn2.sdl.com.data;

import java.io.File;

/**
 * マイクロプログラム媒体から読み込んだプロダクト情報です。
 */
public class SJsdlProductInfoData {

	/** 媒体フォルダ(svp_cd.zip, svp_cd.inf, svp_conf.tgz, config4, config.inf) */
	private File sourceDir = null;
	/** マイクロバージョン */
	private String microVersion = "";
	/** コンフィグバージョン */
	private String configVersion = "";
	/** システムタイプ */
	private String systemType = "";

	public File getSourceDir() {
		return sourceDir;
	}

	public void setSourceDir(File sourceDir) {
		this.sourceDir = sourceDir;
	}

	public String getMicroVersion() {
		return microVersion;
	}

	public void setMicroVersion(String microVersion) {
		this.microVersion = microVersion;
	}

	public String getConfigVersion() {
		return configVersion;
	}

	public void setConfigVersion(String configVersion) {
		this.configVersion = configVersion;
	}

	public String getSystemType() {
		return systemType;
	}

	public void setSystemType(String systemType) {
		this.systemType = systemType;
	}
}
