/*
 * Static helpers that build Swing parts with fixed sizes: labels and text fields sized from their
 * text or from given cell sizes, buttons padded toward 140 pixels, read-only table panes, and
 * GroupLayout grids built from rows of components in array or list form. There is also a
 * box-layout builder and a sleep helper. The class extends JFrame, but every helper is static and
 * needs no instance.
 */
package com.elbelio.lanvivan.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SanGuiUtility extends JFrame {

	/*-----------------------------------------------------
	 | constructor
	 +-----------------------------------------------------*/
	public SanGuiUtility( String _title ) {
		// Only passes the title to the frame.
		super( _title );
	}




	/*-----------------------------------------------------
	 | logic : inner
	 +-----------------------------------------------------*/

	//-------------------------------------------------
	//		newBlank()
	//-------------------------------------------------
	public static Component newBlank() {
		// An invisible filler of fixed 25-pixel height, for vertical spacing.
		return Box.createVerticalStrut(25);
	}
	
	
	/*-----------------------------------------------------
	 | logic : component
	 +-----------------------------------------------------*/
	//-------------------------------------------------
	//		newPanel()
	//-------------------------------------------------
	public static JPanel newPanel(){
		JPanel panel = new JPanel();
		return panel;
	}
	
	//-------------------------------------------------
	//		newLabel()
	//-------------------------------------------------
	/**
	 * @param _title
	 * @param _cellWidth	width, or 0 for the preferred width
	 * @param _cellHeight	height, or 0 for the preferred height
	 * @return
	 */
	public static JLabel newLabel( String _title, int _cellWidth, int _cellHeight ){
		// The size is measured from the text first, and each axis is overridden only where its
		// argument is nonzero; for example, (200, 0) gives 200 wide by the text's own height.
		JLabel jLabel = new JLabel( _title );
		Dimension buttonDimension = jLabel.getPreferredSize();
		int buttonWidth = buttonDimension.width;
		int buttonHeight = buttonDimension.height;

		if( _cellWidth != 0 ){
			buttonWidth = _cellWidth;
		}
		if( _cellHeight != 0 ){
			buttonHeight = _cellHeight;
		}
		
		Dimension d = new Dimension( buttonWidth, buttonHeight );

		jLabel.setPreferredSize( d );
		// Capping the maximum at the same size stops GroupLayout from stretching the label; the
		// minimum is left as it is.
		jLabel.setMaximumSize( d );
		return jLabel;
	}
	
	
	//-------------------------------------------------
	//		newTextField()
	//-------------------------------------------------
	/**
	 * @param _title
	 * @param _cellWidth	width, or 0 for the preferred width
	 * @param _cellHeight	height, or 0 for the preferred height
	 * @return
	 */
	public static JTextField newTextField( String _title, int _cellWidth, int _cellHeight ){
		JTextField jtf = new JTextField( _title );
		Dimension buttonDimension = jtf.getPreferredSize();
		int buttonWidth = buttonDimension.width;
		int buttonHeight = buttonDimension.height;

		if( _cellWidth != 0 ){
			buttonWidth = _cellWidth;
		}
		if( _cellHeight != 0 ){
			buttonHeight = _cellHeight;
		}
		
		Dimension d = new Dimension( buttonWidth, buttonHeight );

		jtf.setPreferredSize( d );
		jtf.setMaximumSize( d );
		// Unlike newLabel, the minimum is pinned too, so the field neither grows nor shrinks.
		jtf.setMinimumSize( d );
		return jtf;
	}

	//-------------------------------------------------
	//		newButton()
	//-------------------------------------------------
	// pads the margins so that the button is 140 pixels wide
	public static JButton newButton( String _title ){

		JButton button = new JButton( _title );
		Insets buttonInsets = button.getMargin();
		// The gap between 140 and the preferred width is split across both sides; for example, a
		// width of 75 leaves 65, giving 32 on the left and 33 on the right.
		int insetsLeft = ( 140 - button.getPreferredSize().width ) / 2;
		int insetsRight = insetsLeft;
		if( ( 140 - button.getPreferredSize().width ) % 2 != 0 ){
			insetsRight += 1;
		}
		// The top and bottom margins are each reduced by 3 from the current margin, which makes
		// the button shorter.
		Insets newInsets = new Insets( buttonInsets.top - 3, insetsLeft, buttonInsets.bottom - 3, insetsRight );
		button.setMargin( newInsets );

		return button;
	}

	//-------------------------------------------------
	//		newTablePane()
	//-------------------------------------------------
	public static SanTablePane newTablePane(){
		return new SanTablePane();
	}

	/*-----------------------------------------------------
	 | logic : Layout
	 +-----------------------------------------------------*/
	//-------------------------------------------------
	//		createGroupLayout()
	//-------------------------------------------------
	/**
	 * @param _component
	 * @param _autoCreateGaps
	 * @param _autoCreateContainerGaps
	 * @param _memberList	rows of components; null cells are skipped
	 * @return
	 */
	public static GroupLayout createGroupLayout( Container _component, boolean _autoCreateGaps, boolean _autoCreateContainerGaps, Component[][] _memberList ) {
		// Rows are the outer index; the column count comes from row 0, so there must be at least
		// one row and every row must be at least that long, and cells beyond that length are
		// ignored.
		GroupLayout layout = new GroupLayout( _component );

		layout.setAutoCreateGaps( _autoCreateGaps );
		layout.setAutoCreateContainerGaps( _autoCreateContainerGaps );

		// A null list gives a layout with gap settings but no groups.
		if( _memberList != null ){

			GroupLayout.SequentialGroup hGroup;
			GroupLayout.SequentialGroup vGroup;
			// physical left to right setting
			// horizontal
			//     __ __ __ __ __ __ __ __ __ __
			//    |__|  |_______|  |_______|  |__|
			{	// horizontal
				hGroup = layout.createSequentialGroup();
				// Each column becomes a parallel group holding that column's cell from every row,
				// so cells in a column share its width, and the columns follow one another left to
				// right.
				for( int horizontal = 0 ; horizontal < _memberList[ 0 ].length ; horizontal++ ){

					GroupLayout.ParallelGroup vertical = layout.createParallelGroup();
					for( int upper = 0 ; upper < _memberList.length ; upper++ ){
						Component component = _memberList[ upper ][ horizontal ];
						// A null cell is simply left out; for example, with {{a,b},{null,c}},
						// column 0 holds only a and column 1 holds b and c.
						if( component != null ){
							vertical.addComponent( component );
						}
					}

					hGroup.addGroup( vertical );
				}

				layout.setHorizontalGroup( hGroup );
			}


			// physical top to bottom setting
			// vertical
			//      ____  ____  ____
			//     |    ||    ||    |
			//     |____||____||____|
			//     |    ||    ||    |
			//     |____||____||____|
			{	// vertical
				vGroup = layout.createSequentialGroup();
				for( int vertical = 0 ; vertical < _memberList.length ; vertical++ ){

					// Each row's cells are aligned on their text baseline, and the rows are
					// stacked from top to bottom.
					GroupLayout.ParallelGroup horizontal = layout.createParallelGroup( GroupLayout.Alignment.BASELINE );
					for( int left = 0 ; left < _memberList[ 0 ].length ; left++ ){
						Component component = _memberList[ vertical ][ left ];
						if( component != null ){
							horizontal.addComponent( component );
						}
					}

					vGroup.addGroup( horizontal );
				}

				layout.setVerticalGroup( vGroup );
			}
		}
		return layout;
	}
	
	
	//-------------------------------------------------
	//		createGroupLayout()
	//-------------------------------------------------
	/**
	 * @param _component
	 * @param _autoCreateGaps
	 * @param _autoCreateContainerGaps
	 * @param _memberList	rows of components; null cells are skipped
	 * @return
	 */
	public static GroupLayout createGroupLayout( Container _component, boolean _autoCreateGaps, boolean _autoCreateContainerGaps, List<List<Component>> _memberList ) {
		// Same grid rules as the array form: get(0) needs a non-empty list, and a row shorter than
		// row 0 throws IndexOutOfBoundsException.
		GroupLayout layout = new GroupLayout( _component );

		layout.setAutoCreateGaps( _autoCreateGaps );
		layout.setAutoCreateContainerGaps( _autoCreateContainerGaps );

		if( _memberList != null ){

			GroupLayout.SequentialGroup hGroup;
			GroupLayout.SequentialGroup vGroup;
			// physical left to right setting
			// horizontal
			//     __ __ __ __ __ __ __ __ __ __
			//    |__|  |_______|  |_______|  |__|
			{	// horizontal
				hGroup = layout.createSequentialGroup();
				for( int horizontal = 0 ; horizontal < _memberList.get( 0 ).size() ; horizontal++ ){

					GroupLayout.ParallelGroup vertical = layout.createParallelGroup();
					for( int upper = 0 ; upper < _memberList.size() ; upper++ ){
						Component component = _memberList.get( upper ).get( horizontal );
						if( component != null ){
							vertical.addComponent( component );
						}
					}

					hGroup.addGroup( vertical );
				}

				layout.setHorizontalGroup( hGroup );
			}


			// physical top to bottom setting
			// vertical
			//      ____  ____  ____
			//     |    ||    ||    |
			//     |____||____||____|
			//     |    ||    ||    |
			//     |____||____||____|
			{	// vertical
				vGroup = layout.createSequentialGroup();
				for( int vertical = 0 ; vertical < _memberList.size() ; vertical++ ){

					GroupLayout.ParallelGroup horizontal = layout.createParallelGroup( GroupLayout.Alignment.BASELINE );
					for( int left = 0 ; left < _memberList.get( 0 ).size() ; left++ ){
						Component component = _memberList.get( vertical ).get( left );
						if( component != null ){
							horizontal.addComponent( component );
						}
					}

					vGroup.addGroup( horizontal );
				}

				layout.setVerticalGroup( vGroup );
			}
		}
		return layout;
	}

	//-------------------------------------------------
	//		createBoxLayout()
	//-------------------------------------------------
	/**
	 * @param _component
	 * @param _axis
	 * @param _memberList
	 * @return
	 */
	public static BoxLayout createBoxLayout( Container _component, int _axis, Component[] _memberList ) {
		// Adds the components to the container in array order but does not install the layout; the
		// caller has to pass the returned layout to setLayout on that same container.
		BoxLayout layout = new BoxLayout( _component, _axis );

		for( int i = 0 ; i < _memberList.length ; i++ ){
			_component.add( _memberList[ i ] );
		}

		return layout;
	}

	/*-----------------------------------------------------
	 | utility
	 +-----------------------------------------------------*/
	//-------------------------------------------------
	//		sleep()
	//-------------------------------------------------
	/**
	 * @param miliSec
	 */
	public static void sleep(long miliSec){
		// An interrupt is caught and printed, so the sleep ends early; the thread's interrupted
		// status is cleared when the exception is thrown.
		try {
			Thread.sleep(miliSec);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
