/*
 * Abstracts file access over the optional file connection API. newInstance probes at run time for
 * a supported FileConnection class and returns the matching subclass. That subclass's open must be
 * called before any per-file operation. The mode fields default to the Connector read and
 * read-write constants, for passing to open.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.microedition.io.Connector;

public abstract class FileAccess {
	public int readMode = Connector.READ;

	public int readWriteMode = Connector.READ_WRITE;
        private static int connectorType = 0;

	public FileAccess(int readMode, int writeMode, int readWriteMode) {
	}
        public static FileAccess newInstance() throws IOException{
            //检查标准文件接口是否可用
            connectorType = 0;
            // The static type is reset to 0 before every probe. A result of 1 selects the standard
            // API and 2 selects the vendor extension.
            try{
            if(Class.forName("javax.microedition.io.file.FileConnection") !=null){
                //microedition
                connectorType = 1;
            }
        }catch(ClassNotFoundException ex){

        }
        //标准接口不可用时再检查西门子对此功能的扩展
        if(connectorType == 0){
        try{
            // Probed only when the standard class could not be loaded, so the standard API wins
            // when both exist.
            if(Class.forName("com.siemens.mp.io.file.FileConnection") !=null){
                //com.siemens
                connectorType = 2;
            }
        }catch(ClassNotFoundException ex){

        }
        }
        // Neither class loaded, so there is no file support, and the exception is thrown without a
        // message.
        if(connectorType == 0){
            throw new IOException();
        }
        if(connectorType == 1){
            return new MicroEditionFileAccess();
        }else{
            return new SiemensFileAccess();
        }
        }
	public abstract void open(String path, int mode) throws IOException;

	public abstract void close() throws IOException;

	public abstract Enumeration list() throws IOException;

	public abstract InputStream openInputStream() throws IOException;

	public abstract OutputStream openOutputStream() throws IOException;

	public abstract boolean exists();

	public abstract void delete() throws IOException;

	public abstract void create() throws IOException;
}
