/*
 * Writes a mono, 16-bit PCM WAV file: the constructor opens the file from empty and reserves a
 * zeroed 44-byte header, audio bytes follow it, and writeHeader seeks back to fill the header with
 * sizes taken from the current file length. So writeHeader must run after all audio is written and
 * before close, which drops the file handle.
 */
package com.iflytek.cloud.wav;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class WavWriter {
	
	public WavWriter(File file,int sampleRate) throws IOException{
	
		open(file,(short)1, sampleRate, (short)16);
	}
	
	private boolean open(File file,short channels, int sampleRate, short bitsPerSample) throws IOException {
		if (file == null) {
			return false;
		}
		
		output = new RandomAccessFile(file, "rw");
		// An existing file is emptied, so its old bytes do not count as audio.
		output.setLength(0);
		
		if (null == output) {
			return false;
		}
		
		this.channels = channels;
		
		this.sampleRate 	= sampleRate;	
		this.bitsPerSample 	= bitsPerSample;
		
		// 预留44字节的WAV文件头
		byte[] header = new byte[44];

		output.write(header);
		return true;
	}
	
	public void writeHeader() throws IOException{
		
		output.seek(0);
		
		writeString("RIFF");
		// The RIFF size counts everything after its own 8 bytes: 36 more header bytes plus the
		// audio data.
		writeInt( getDataLength() + 36);
		writeString("WAVE");
		writeString("fmt ");
		writeInt(16);   
	
		writeShort((short) 1);
		writeShort(channels);
		writeInt(sampleRate);
		// Byte rate; at 16000 Hz mono 16-bit this is 16000 * 1 * 16 / 8 = 32000.
		writeInt(sampleRate * channels * bitsPerSample/8);
		writeShort((short) (channels * bitsPerSample/8));
		writeShort(bitsPerSample);
		writeString("data");
		writeInt(getDataLength());
		
	}
	
	 /**
	 * 关闭文件。
	 * 
	 * @throws IOException 
	 */
	public void close() throws IOException {
	
		if (null != output) {
			
	
			output.close();
			output = null;
		}
	}
	
	public void writeString(String value) throws IOException {

		for (int i = 0; i < value.length(); i++) {
			
			output.write(value.charAt(i));	
		}
	}
	
	public void writeInt(int value) throws IOException {
		
		// Little-endian: RandomAccessFile.write keeps only the low 8 bits, so 16 becomes 10 00 00
		// 00 in hex.
		output.write(value >> 0);
		output.write(value >> 8);
		output.write(value >> 16);
		output.write(value >> 24);
	}
	
public void writeShort(short value) throws IOException{
	
	output.write(value >> 0);
	output.write(value >> 8);
		
	}
	
	public int getDataLength() throws IOException {	
		
		// Counts on the 44 reserved header bytes that open() wrote.
		return (int)(output.length() - 44);	
		
	}

private RandomAccessFile 	 output;
private int 		 sampleRate;
private short 		 channels;
private short 		 bitsPerSample;
}
