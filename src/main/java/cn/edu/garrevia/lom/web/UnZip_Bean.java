/*
 * Extracts a zip stream into a folder named after the uploaded file without its extension. Callers
 * set the stream, the destination folder and the file name before doUnZip; the destination must
 * end with a separator because the name is appended directly. The path and size of each extracted
 * file are appended to two parallel lists.
 */
package cn.edu.garrevia.lom.web;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnZip_Bean {
	private ZipInputStream inStream = null;   //定义文件输入流
	private String destPath = null;   //定义文件目的路径
	private String fileName = null;    //定义文件名
	/**
	 * Paths of extracted files, in the same order as fileSize; folders are not listed.
	 */
	private ArrayList fileList = new ArrayList();
	private ArrayList fileSize = new ArrayList();

	public void setInStream(ZipInputStream in){
		this.inStream = in;
	}

	public ZipInputStream getInstream(){
		return this.inStream;
	}

	public void setDestPath(String path){
		this.destPath = path;
	}

	public String getDestPath(){
		return this.destPath;
	}

	public void setFileName(String fileName){
		// pkg.zip gives pkg, a.b.zip gives a.b, and a name without a dot is kept whole.
		int dot = fileName.lastIndexOf('.');
		this.fileName = dot < 0 ? fileName : fileName.substring(0,dot);
	}

	public String getFileName(){
		return this.fileName;
	}

	public ArrayList getFileList(){
		return this.fileList;
	}

	public ArrayList getFileSize(){
		return this.fileSize;
	}

	public void doUnZip() throws IOException{
		ZipEntry entry = null;   //定义Zip的目录入口
		try{
			// destPath itself becomes destPath plus fileName plus '/', so a second call would nest
			// one level deeper.
			destPath += fileName;
			File dest = new File(destPath);
			dest.mkdirs();
			destPath += "/";

			while((entry = inStream.getNextEntry()) != null){
				String enName = entry.getName();
				// skip entries that would land outside the destination directory
				if(!new File(destPath + enName).getCanonicalPath().startsWith(dest.getCanonicalPath() + File.separator)){
					continue;
				}
				if(entry.isDirectory()){
					File dir = new File(destPath + enName);
					dir.mkdirs();
				}
				else{
					int bytesRead = 0;
					byte[] buffer = new byte[8192];
					// Entries may arrive without their folder entries, so parent folders are
					// created here.
					new File(destPath + enName).getParentFile().mkdirs();
					FileOutputStream fos = new FileOutputStream(destPath + enName);
					fileList.add(destPath + enName);
					BufferedOutputStream bos = new BufferedOutputStream(fos,8192);

					try{
						while((bytesRead = inStream.read(buffer,0,8192)) != -1){
							bos.write(buffer,0,bytesRead);
						}
					}finally{
						bos.close();
					}
					// the size is known once the entry is read (zips with data descriptors)
					fileSize.add(new Integer((int)entry.getSize()));
				}
			}


		} finally{
			// The stream is closed even when extraction fails; files written before the failure
			// stay on disk and in fileList.
			inStream.close();
		}
	}
}
