all:
	mkdir -p target
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --emit-ids target/ids.txt -o target/app.ap_ target/res.zip
	javac -d target/classes $$(find src/main/java -name '*.java')
	java -cp target/classes src/test/java/RCheck.java target/ids.txt
