/*
 * Checked exception for the common utilities, with a message and an optional cause.
 */
package lanvivan.sn2.com;

/**
 * 共通部品の例外です。
 */
public class SJcException extends Exception {

	private static final long serialVersionUID = 1L;

	public SJcException(String message) {
		super(message);
	}

	public SJcException(String message, Throwable cause) {
		super(message, cause);
	}
}
