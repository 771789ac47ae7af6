/*
 * Copies the two hidden values of one general-parameter SanData onto a newer one, or clears them.
 * copyHiddenMembersOfGeneralParameter writes them into the new object's "ClientInfo" object as
 * "LibraryVersion" and "ClassName", and falls back to placeholder values when the old object has
 * none. Both methods change the object passed in and return that same object.
 */
package com.elbelio.lanvivan.data;

public class SanDataInternalUtility {

	/*-----------------------------------------------------
	 | define
	 +-----------------------------------------------------*/
	//		none


	/*-----------------------------------------------------
	 | variable -> move to SanData
	 +-----------------------------------------------------*/
	//		none


	/*-----------------------------------------------------
	 | constructor
	 +-----------------------------------------------------*/
	//		none


	/*-----------------------------------------------------
	 | logic
	 +-----------------------------------------------------*/

	//-------------------------------------------------
	//		copyHiddenMembersOfGeneralParameter()
	//		clearHiddenMembersOfGeneralParameter()
	//-------------------------------------------------
	public static SanData copyHiddenMembersOfGeneralParameter( SanData _neo, SanData _old ) throws SanDataException {
		// Only general-parameter objects are touched; any other object is returned unchanged.
		if( _neo.isGeneralParameter ){
			SanObject	neoClientIdentity = _neo.getObj( "ClientInfo" );
			
			// Index 0 is read as the version and index 1 as the class name, so the array must hold
			// at least two entries.
			if( _old.isGeneralParameter && _old.hiddenMembers != null ){
				neoClientIdentity.putString( "LibraryVersion", _old.hiddenMembers[ 0 ] );
				neoClientIdentity.putString( "ClassName", _old.hiddenMembers[ 1 ] );
				// The new object gets the same array reference, not a copy, so a later change to
				// it shows in both objects.
				_neo.hiddenMembers = _old.hiddenMembers;
			}else{
				neoClientIdentity.putString( "LibraryVersion", "0.0.0" );
				neoClientIdentity.putString( "ClassName", "not supported" );
			}
		}
		return _neo;
	}

	public static SanData clearHiddenMembersOfGeneralParameter( SanData _neo ){
		_neo.hiddenMembers = null;
		return _neo;
	}

}
