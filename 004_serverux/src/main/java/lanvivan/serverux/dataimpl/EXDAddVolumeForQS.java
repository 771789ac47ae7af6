package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * QSで追加した仮想ボリューム
 */
@SuppressWarnings("serial")
public class EXDAddVolumeForQS extends EXDAddVolume implements Serializable {

}
