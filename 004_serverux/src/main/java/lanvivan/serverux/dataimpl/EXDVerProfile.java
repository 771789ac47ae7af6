package lanvivan.serverux.dataimpl;

/**
 * EXD Profile 用バージョン情報クラス
 */
public class EXDVerProfile extends VerLeaf {}
