package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * HURのMID情報
 */
@SuppressWarnings("serial")
public class RJiHURget1MIDEx implements Serializable {

}
