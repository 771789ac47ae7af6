/*
 * A scroll pane that wraps a JTable whose cells cannot be edited through the table. The caller
 * sets column names, then calls initializeTable to swap in a fresh empty model with those columns
 * and fills it through getTableModel. getSelectedRowData reads the selected row back from the
 * model as strings.
 */
package com.elbelio.lanvivan.gui;

import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class SanTablePane extends JScrollPane {

	protected JTable table;
	/**
	 * Replaced on each initializeTable, so a model obtained earlier from getTableModel no longer
	 * drives the table afterwards.
	 */
	protected DefaultTableModel dataModel = new DefaultTableModel();
	protected List<String> columnNames;
	
	//-------------------------------------------------
	//		SanTablePane()
	//-------------------------------------------------
	public SanTablePane() {
		
		// read only
		table = new JTable( dataModel ) {

			// Returns false for every cell, so editing can only happen through the model.
			@Override
            public boolean isCellEditable(int row, int column) {                
                return false;               
            };
		};

		setViewportView( table );
	}

	//-------------------------------------------------
	//		getTable()
	//-------------------------------------------------
	public JTable getTable(){
		return this.table;
	}

	//-------------------------------------------------
	//		getTableModel()
	//-------------------------------------------------
	public DefaultTableModel getTableModel(){
		return this.dataModel;
	}

	//-------------------------------------------------
	//		setColumnNames()
	//-------------------------------------------------
	/**
	 * @param _columnNames
	 */
	public void setColumnNames( List<String> _columnNames ){
		// Takes effect only at the next initializeTable call.
		this.columnNames = _columnNames;
	}

	//-------------------------------------------------
	//		initializeTable()
	//-------------------------------------------------
	public void initializeTable(){
		
		if( columnNames == null ){
			// With no names set, the new model has no columns and no rows.
			dataModel = new DefaultTableModel();
		}else{
			// Creates one column per name and starts with zero rows.
			dataModel = new DefaultTableModel( columnNames.toArray(), 0 );
		}
		
		table.setModel( dataModel );
		
	}
	
	//-------------------------------------------------
	//		getSelectedRowData()
	//-------------------------------------------------
	/**
	 * @return the selected row's values, or null when no row is selected
	 */
	public String[] getSelectedRowData(){
		int selectedRow = table.getSelectedRow();
		
		if( selectedRow >= 0 ){
			
			// The selection is a view index, and it is converted so that the right model row is
			// read when the view is sorted or filtered.
			selectedRow = table.convertRowIndexToModel( selectedRow );
			int count = dataModel.getColumnCount();
			String[] selectedRowData = new String[ count ];
			
			for( int i = 0 ; i < count ; i++ ){
				// Each cell value must be a String or null; any other type throws
				// ClassCastException.
				selectedRowData[ i ] = ( String ) dataModel.getValueAt( selectedRow, i );
			}
			
			return selectedRowData;
		}
		
		return null;
	}
}
