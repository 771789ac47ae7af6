package lanvivan.manage.server.data;

/**
 * サービス状態の定義。
 * 0:停止 1:稼働 2:起動中 3:停止中 4:異常 5:警告 6:更新中 7:設定異常
 */
public interface DKCServiceStatusDef {
}
