package lanvivan.serverux.dataimpl;

/**
 * EXD AllVolume 用バージョン情報クラス
 */
public class EXDVerAllVolume extends VerLeaf {}
