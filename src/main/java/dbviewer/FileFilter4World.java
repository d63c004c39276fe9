package dbviewer;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import panels.Panel4System;

public class FileFilter4World extends FileFilter {

  @Override
  public boolean accept(File f) {
    // Folders are shown so they can be opened. A file matches when the title appears anywhere in
    // its full path, folder names included, not just the file name.
    if(f.isDirectory() || f.toString().contains(Panel4System.getTitle()))
      return true;
    return false;
  }

  @Override
  public String getDescription() {
	return "World Files";
  }

}
