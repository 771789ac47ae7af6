package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * EXDVERクラス<br>
 * EXDのバージョン情報の基底ブランチ
 */
public class EXDVer extends VerBranch implements Serializable {}
