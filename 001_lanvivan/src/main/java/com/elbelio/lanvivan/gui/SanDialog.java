/*
 * An undecorated modal dialog that lays out caller-supplied rows of components inside an etched,
 * titled frame, with an OK/Cancel row placed above or below them. The constructor builds the whole
 * tree, packs it and centres it on a given component. OK only forwards its click to the listener
 * passed in and does not close the dialog, so closing after OK is up to that listener, which can
 * call close. Cancel closes the dialog directly.
 */
package com.elbelio.lanvivan.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class SanDialog extends JDialog implements ActionListener {

	/*-----------------------------------------------------
	 | define
	 +-----------------------------------------------------*/
	//		define
	public static final int BUTTON_TOP = 1;
	/**
	 * Any value other than BUTTON_TOP also puts the buttons at the bottom, because the switch's
	 * default falls through to this case.
	 */
	public static final int BUTTON_BOTTOM = 2;


	/*-----------------------------------------------------
	 | variable
	 +-----------------------------------------------------*/
	//		member
	protected JButton	okButton;
	protected JButton	cancelButton;
	
	/**
	 * May be null; OK clicks then do nothing.
	 */
	protected ActionListener listener;


	/*-----------------------------------------------------
	 | main
	 +-----------------------------------------------------*/

	//-------------------------------------------------
	//		main()
	//-------------------------------------------------
	//	test
	@SuppressWarnings({ "unused" })
	public static void main(String[] args) {

		// Manual test: opens a frame, prints the preferred heights of a label and a button, then
		// shows a one-row dialog.
		JFrame frame = new JFrame("test");
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setSize(new Dimension(400, 300));
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		
		
		JLabel label = new JLabel("test");
		frame.getContentPane().add(label);
		System.out.println(label.getPreferredSize().height);
		

		JButton button = SanGuiUtility.newButton("test");
		frame.getContentPane().add(button);
		System.out.println(button.getPreferredSize().height);

		
		// A single row holding a single text field; the grid layout takes its column count from
		// the first row.
		List<List<Component>> memberList = new ArrayList<>();
		
		List<Component> memberLine = new ArrayList<>();
		JTextField jtf = SanGuiUtility.newTextField("test1", 200, 0);
		memberLine.add(jtf);
		memberList.add(memberLine);
		
		// With a null listener, OK does nothing here and only Cancel closes the dialog.
		SanDialog dialog = new SanDialog(
			frame,
			label,
			"test",
			null,
			memberList,
			BUTTON_BOTTOM
		);
		
		// The dialog is modal, so this call blocks until it is closed.
		dialog.setVisible(true);

	}




	/*-----------------------------------------------------
	 | constructor
	 +-----------------------------------------------------*/
	public SanDialog( Frame _owner, Component _centerOfComponent, String _title, ActionListener _listener, List<List<Component>> _memberList, int _buttonPosition ) {
		
		super( _owner );
		listener = _listener;

		// setting
		setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
		// There is no title bar, so the title appears only in the titled border.
		setUndecorated( true );

		// own dialog
		{
			// panel
			JPanel border = new JPanel();
				// create border
				EtchedBorder	etchedBorder = new EtchedBorder( EtchedBorder.RAISED );
				TitledBorder	titledBorder = new TitledBorder( _title );
				// The etched border sits outside and the title border sits inside it.
				border.setBorder( new CompoundBorder( etchedBorder, titledBorder ) );
				
			JPanel panel = new JPanel();
				// Rows of _memberList become grid rows, with automatic gaps but no gaps at the
				// container edge.
				panel.setLayout( SanGuiUtility.createGroupLayout(
					panel,
					true,
					false,
					_memberList
				) );
			getContentPane().add( panel, BorderLayout.CENTER );
			
			// button
			JPanel buttonPane = new JPanel();
				okButton = SanGuiUtility.newButton( "OK" );
				okButton.addActionListener( this );
				cancelButton = SanGuiUtility.newButton( "Cancel" );
				cancelButton.addActionListener( this );
				
			buttonPane.setLayout( SanGuiUtility.createGroupLayout(
				buttonPane,
				true,
				false,
				new Component[][] {
					{ okButton, cancelButton }
				}
			) );
			getContentPane().add( buttonPane, BorderLayout.SOUTH );

			// define layout
			switch( _buttonPosition ){
			default :
			case BUTTON_BOTTOM :
				border.setLayout( SanGuiUtility.createGroupLayout(
					border,
					true,
					true,
					new Component[][] {
						{ panel },
						{ buttonPane }
					}
				) );
				break;
			case BUTTON_TOP :
				border.setLayout( SanGuiUtility.createGroupLayout(
					border,
					true,
					true,
					new Component[][] {
						{ buttonPane },
						{ panel }
					}
				) );
				break;
			}
			// BorderLayout keeps only the last component added to a region, so the border panel is
			// what fills the centre.
			getContentPane().add( border, BorderLayout.CENTER );
		}

		// finally
		pack();
		setResizable( false );
		setLocationRelativeTo( _centerOfComponent );
		// Because modality is set here, a later setVisible(true) blocks the caller until the
		// dialog is closed.
		setModal( true );

	}




	/*-----------------------------------------------------
	 | logic : inner
	 +-----------------------------------------------------*/

	//-------------------------------------------------
	//		actionPerformed()
	//-------------------------------------------------
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed( ActionEvent _event ) {
		// The event source is matched against the two buttons; any other source is ignored.
		if( _event.getSource().equals( okButton ) ){
			if( listener != null ){
				// The original event is passed on, so the listener can compare its source with
				// getOkButton().
				listener.actionPerformed( _event );
			}
		}else if( _event.getSource().equals( cancelButton ) ){
			close();
		}
	}

	public JButton getOkButton(){
		return okButton;
	}

	/*-----------------------------------------------------
	 | logic : outer
	 +-----------------------------------------------------*/
	//-------------------------------------------------
	//		close()
	//-------------------------------------------------
	public void close(){
		// Hides the dialog, drops modality, then releases its native resources.
		setVisible( false );
		setModal( false );
		dispose();
	}


}
