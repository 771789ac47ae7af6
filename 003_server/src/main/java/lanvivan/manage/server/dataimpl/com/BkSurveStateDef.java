package lanvivan.manage.server.dataimpl.com;

/**
 * DkcManHelper が返すプロセス状態(DkcProcessInfo.getStatus())の定義。
 * 0:停止 2,4,6,15:起動中 8:稼働 10,12,14:停止中 (ProcessStateTable で変換する)
 */
public interface BkSurveStateDef {
}
