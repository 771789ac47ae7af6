package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * リモートコピーのLU
 */
@SuppressWarnings("serial")
public class RMCPHorcLU implements Serializable {

}
