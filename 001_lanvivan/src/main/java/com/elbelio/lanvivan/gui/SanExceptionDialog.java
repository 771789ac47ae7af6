/*
 * Shows an exception in a modal dialog: a header naming the exception class, the message in a
 * read-only field, and the full stack trace in a read-only text area, all inside a scroll pane.
 * viewExceptionDialog builds the dialog, caps its packed size at 800 by 600 so that larger content
 * scrolls, centres it on the owner and shows it. getStackTrace supplies the trace text.
 */
package com.elbelio.lanvivan.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class SanExceptionDialog extends JDialog {

	/*-----------------------------------------------------
	 | define
	 +-----------------------------------------------------*/
	//		none


	/*-----------------------------------------------------
	 | variable
	 +-----------------------------------------------------*/
	//		member
	protected JScrollPane scrollPane;
	

	/*-----------------------------------------------------
	 | main
	 +-----------------------------------------------------*/

	//-------------------------------------------------
	//		main()
	//-------------------------------------------------
	//	test
	public static void main(String[] args) {

		// Manual test: opens a frame and shows the dialog for a plain exception.
		JFrame frame = new JFrame("test");
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setSize(new Dimension(400, 300));
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		
		// Blocks until the dialog is closed, because the dialog is modal.
		viewExceptionDialog( frame, new Exception( "test" ) );
		
	}




	/*-----------------------------------------------------
	 | constructor
	 +-----------------------------------------------------*/
	public SanExceptionDialog( Frame _owner, Exception _e ) {
		// Unlike SanDialog, this dialog keeps its window decoration, with the title "Exception".
		super( _owner, "Exception" );

		// setting
		setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );

		// panel
		JPanel			panel = new JPanel();
		{
			JPanel header = new JPanel();
				String exceptionName = _e.getClass().getName();
				// For example, a plain Exception gives "java.lang.Exception occurred !".
				JLabel exceptionNameLabel = new JLabel( String.format( "%s occurred !", exceptionName ) );
			header.setLayout( SanGuiUtility.createGroupLayout(
				header,
				true,
				false,
				new Component[][] {
					{ exceptionNameLabel },
				}
			) );
			
			JPanel body = new JPanel();
				JLabel messageLabel = new JLabel( "Message :" );
				JTextField message = new JTextField();
					message.setEditable( false );
					// A null message leaves the field empty, since setText(null) just clears the
					// text.
					message.setText( _e.getMessage() );
				JLabel stackTraceLabel = new JLabel( "Stack Trace :" );
				JTextArea stackTrace = new JTextArea();
					stackTrace.setEditable( false );
					stackTrace.setText( getStackTrace( _e ) );
					// Moves the caret to 0 so that the view opens at the top of the trace and not
					// at its end.
					stackTrace.setCaretPosition( 0 );
			body.setLayout( SanGuiUtility.createGroupLayout(
				body,
				true,
				false,
				new Component[][] {
					{ messageLabel, message },
					{ stackTraceLabel, stackTrace },
				}
			) );
			
			// The header goes above the body, with gaps at the container edge.
			panel.setLayout( SanGuiUtility.createGroupLayout(
				panel,
				true,
				true,
				new Component[][] {
					{ header },
					{ body }
				}
			) );

		}
		
		// The panel sits inside a scroll pane so that content can still be reached after
		// viewExceptionDialog shrinks the window.
		scrollPane = new JScrollPane( panel );
		getContentPane().add( scrollPane, BorderLayout.CENTER );
		
		// finally
		pack();
		// Modality is set after pack, so setVisible(true) in viewExceptionDialog blocks until the
		// dialog closes.
		setModal( true );

	}



	/**
	 * Renders the full printStackTrace output, including any causes, into a string; closing the
	 * PrintWriter flushes it before the text is read.
	 */
	public static String getStackTrace( Throwable aThrowable ) {
		final StringWriter result = new StringWriter();
		final PrintWriter printWriter = new PrintWriter( result );
		aThrowable.printStackTrace( printWriter );
		printWriter.close();
		return result.toString();
	}

	
	
	
	/*-----------------------------------------------------
	 | logic : inner
	 +-----------------------------------------------------*/
	//-------------------------------------------------
	//		viewExceptionDialog()
	//-------------------------------------------------
	public static void viewExceptionDialog( Frame _owner, Exception _e ){
		SanExceptionDialog dialog = new SanExceptionDialog( _owner, _e );
		// This is the size that pack() gave in the constructor.
		Dimension dialogSize = dialog.getSize();
		
		// Each axis is capped on its own; for example, a packed size of 1200x450 becomes 800x450.
		if( dialogSize.width > 800 ){
			dialogSize.width = 800;
		}
		if( dialogSize.height > 600 ){
			dialogSize.height = 600;
		}
		
		dialog.setSize( dialogSize );
		dialog.setLocationRelativeTo( _owner );
		
		dialog.setVisible( true );
	}

}
