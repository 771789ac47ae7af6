/*
 * Request for port data whose body is empty: toByte writes no fields.
 */
package lanvivan.serverux.dataimpl;

/**
 * PortTov情報を取得するUseRequestのIN情報クラス
 * 
 */
public class EXDgetPortTov_IN  extends SanRmiInputInterface {

    @Override
    protected void toByte() {
        //Body部は空
    }
    
}
