/*
 * Lets a file chooser show folders for navigation and, among files, only the medium information
 * file, matched without regard to case, so "SVP_CD.INF" is also accepted.
 */
package lanvivan.sn2.sdl.mnt.com;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * マイクロプログラム媒体(svp_cd.inf)を選ぶためのファイルフィルタです。
 */
public class SJsdlMicroProgramFileFilter extends FileFilter {

	/** 媒体の情報ファイル名 */
	private static final String FILE_MICRO_INF = "svp_cd.inf";

	@Override
	public boolean accept(File f) {
		return f.isDirectory() || FILE_MICRO_INF.equalsIgnoreCase(f.getName());
	}

	@Override
	public String getDescription() {
		return SJsdlApplicationManager.getGuidance("ADDSYSTEM_FILECHOOSE_FILTER");
	}
}
