/*
 * Holds parallel lists about uploaded files: full paths in fileList, sizes in fileSize, and a name
 * list that getFileNames fills from the part of each path after its last slash.
 */
package cn.edu.garrevia.lom.web;

import java.util.ArrayList;

public class UploadFilesInfo {
	/** upload files' path */
	private ArrayList fileList;
	/** upload files' size */
	private ArrayList fileSize;
	/** upload files' name */
	private ArrayList fileNames;
	
	public UploadFilesInfo() {
		fileList = new ArrayList();
		fileSize = new ArrayList();
		fileNames = new ArrayList();
	}

	/**
	 * @return the fileList
	 */
	public ArrayList getFileList() {
		return fileList;
	}

	/**
	 * @param fileList the fileList to set
	 */
	public void setFileList(ArrayList fileList) {
		this.fileList = fileList;
	}

	/**
	 * @return the fileSize
	 */
	public ArrayList getFileSize() {
		return fileSize;
	}

	/**
	 * @param fileSize the fileSize to set
	 */
	public void setFileSize(ArrayList fileSize) {
		this.fileSize = fileSize;
	}
	
	/**
	 * @return the fileNames
	 */
	public ArrayList getFileNames(){
		// An empty path list yields null rather than an empty list.
		if (fileList.isEmpty()){
			return null;
		}
		fileNames.clear();
		for (int i = 0; i< fileList.size(); i++){
			 String fileName = (String)fileList.get(i);
			 // For "dir/sub/a.zip" lastIndexOf gives 7, so "a.zip" is kept; a path without '/'
			 // gives -1 + 1 = 0 and stays whole.
			 fileName = fileName.substring( fileName.lastIndexOf('/') + 1);
			
			 fileNames.add(fileName);
		}
		return fileNames;
	}


}
